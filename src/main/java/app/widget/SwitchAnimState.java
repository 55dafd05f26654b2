package app.widget;

/** What a SwitchButton draws at one moment: the button's centre x and the track colour. */
public final class SwitchAnimState {
    public float buttonX;
    public int checkStateColor;
    public int checkedLineColor;
    public float radius;

    public void copyFrom(SwitchAnimState other) {
        buttonX = other.buttonX;
        checkStateColor = other.checkStateColor;
        checkedLineColor = other.checkedLineColor;
        radius = other.radius;
    }
}
