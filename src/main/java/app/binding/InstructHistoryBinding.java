/*
 * Holds an instruction-history view and a refresh layout, both final and supplied by the subclass.
 * The constructor passes the view and 0 to super.
 */
package app.binding;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.instructlibrary.v3.view.InstructHistoryView;

import androidx.databinding.r_2;

public abstract class InstructHistoryBinding extends r_2 {
    public final InstructHistoryView instructHistoryView;
    public final SmartRefreshLayout refreshLayout;

    public InstructHistoryBinding(Object obj, View view, InstructHistoryView instructHistoryView2, SmartRefreshLayout smartRefreshLayout) {
        super(view, 0, obj);
        this.instructHistoryView = instructHistoryView2;
        this.refreshLayout = smartRefreshLayout;
    }
}
