package android.support.v4.media;

public class g_2 extends f_2 {

    @Override
    public final void getItem(String mediaId, d_2 itemCallback) {
        // Fails with a NullPointerException when g is unset.
        g.getClass();
        super.getItem(mediaId, null);
        throw null;
    }

    /**
     * Protected, so only subclasses such as h_2 create instances.
     */
    protected g_2() {
        super(null, null, null);
    }
}
