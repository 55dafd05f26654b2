/*
 * Binds InstructBean items to list rows for an InstructView, showing each bean's name in title_tv
 * and attaching an InstructClickListener. The playType chosen at construction decides which
 * listener mode the rows get, and so what a tap does. playType 0 gives mode 0 (options screen or
 * confirmation, depending on parameters), 1 gives mode 2 (always confirm), 2 gives mode 4 (always
 * the options screen), and any other value gives mode 5.
 */
package app.instruct;

import android.content.Context;

import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructBean;
import com.ww.instructlibrary.view.InstructView;

import java.util.ArrayList;

import app.adapter.RxSubscriber;
import app.ui.adapter.ItemViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InstructListAdapter extends RxSubscriber {
    public final int playType;
    public final InstructView view;

    /**
     * context, i and list go straight to the RxSubscriber constructor. playType stays fixed for
     * the life of the adapter.
     */
    public InstructListAdapter(InstructView view, Context context, int i, ArrayList list, int playType) {
        super(context, i, list);
        this.view = view;
        this.playType = playType;
    }

    @Override
    public final void bindItem(ItemViewHolder holder, Object t, int i) {
        switch (playType) {
            case 0:
                bindBean(holder, (InstructBean) t);
                return;
            case 1:
                bindBean(holder, (InstructBean) t);
                return;
            case 2:
                bindBean(holder, (InstructBean) t);
                return;
            default:
                bindBean(holder, (InstructBean) t);
                return;
        }
    }

    public final void bindBean(ItemViewHolder holder, InstructBean t) {
        switch (playType) {
            case 0:
                // A null bean sets neither text nor listener on the row. For playType 0 the holder
                // is not checked in that case, while the other branches check it first.
                if (t != null) {
                    Intrinsics.checkNotNull(holder);
                    holder.setText(R.id.title_tv, t.getName());
                    holder.itemView.setOnClickListener(new InstructClickListener(t, view));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (t != null) {
                    holder.setText(R.id.title_tv, t.getName());
                    holder.itemView.setOnClickListener(new InstructClickListener(view, t, 2));
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (t != null) {
                    holder.setText(R.id.title_tv, t.getName());
                    holder.itemView.setOnClickListener(new InstructClickListener(view, t, 4));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (t != null) {
                    holder.setText(R.id.title_tv, t.getName());
                    holder.itemView.setOnClickListener(new InstructClickListener(view, t, 5));
                }
                return;
        }
    }
}
