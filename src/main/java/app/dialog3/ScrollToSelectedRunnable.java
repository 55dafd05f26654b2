/*
 * Scrolls a RecyclerView to the rows of a list of DialogCommonSelectBean items whose getSelect()
 * is true. It walks the list with a running index and calls scrollToPosition for each selected
 * item, so when several are selected the last one wins. The position field only chooses a switch
 * branch, and both branches run the same loop.
 */
package app.dialog3;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean;
import com.ixbevel.dialoglibrary.weidget.MaxLimitRecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToSelectedRunnable implements Runnable {
    public final int position;
    /**
     * A raw list; each element is cast to DialogCommonSelectBean, so an element of another type
     * throws ClassCastException.
     */
    public final ArrayList list;
    public final MaxLimitRecyclerView recyclerView1;

    public ScrollToSelectedRunnable(ArrayList list, MaxLimitRecyclerView recyclerView, int position) {
        this.position = position;
        this.list = list;
        this.recyclerView1 = recyclerView;
    }

    @Override
    public final void run() {
        int i = this.position;
        RecyclerView recyclerView1 = this.recyclerView1;
        Iterable list = this.list;
        int i2 = 0;
        switch (i) {
            case 0:
                // The list must be non-null; a null list throws before any scrolling.
                Intrinsics.checkNotNullParameter(list, "$list");
                for (Object next : list) {
                    int i3 = i2 + 1;
                    // Guards the index against int overflow. throwIndexOverflow throws, so the
                    // throw null after it is never reached.
                    if (i2 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (((DialogCommonSelectBean) next).getSelect() && recyclerView1 != null) {
                        recyclerView1.scrollToPosition(i2);
                    }
                    i2 = i3;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "$list");
                for (Object next2 : list) {
                    int i4 = i2 + 1;
                    if (i2 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (((DialogCommonSelectBean) next2).getSelect() && recyclerView1 != null) {
                        recyclerView1.scrollToPosition(i2);
                    }
                    i2 = i4;
                }
                return;
        }
    }
}
