/*
 * Abstract base for a layout with a flexbox, an image, a ConstraintLayout, a RecyclerView and a
 * SmartRefreshLayout. The constructor keeps each view as a public final field and passes view, 0
 * and obj to r_2.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FlexRecyclerRefreshBinding extends androidx.databinding.r_2 {
    public final ConstraintLayout constraintLayout;
    public final FlexboxLayout flexLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order differs from the field order, so a subclass must pass the flexbox first and
     * the refresh layout last.
     */
    public FlexRecyclerRefreshBinding(Object obj, View view, FlexboxLayout flexboxLayout, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(view, 0, obj);
        this.flexLayout = flexboxLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
