/*
 * Shows a bottom-anchored, full-width dialog that lists coupons to choose from. Each call to show
 * stores the current coupon, the selection callback and the expiry time in public fields. It then
 * replaces any dialog still open, builds a new one and sizes its list for the number of coupons.
 * The chooser instance is handed to DialogDiscountChooseHelper$initRecyclerView$1 along with a
 * copy of the list, so those fields are already set when the list is bound. The dialog is shown
 * only after that.
 */
package payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;
import listeners.DispatchingClickListener;
import screen.ScreenUtils;
import resource.StringResolver;

import com.ixbevel.dialoglibrary.R;
import com.ww.commonlibrary.bean.renewal.CouponBeans;
import com.ww.renewlibrary.utils.DialogDiscountChooseHelper$initRecyclerView$1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;

public final class CouponChooserDialog {
    public final Context context;
    public BaseDialog dialog;
    public long expireTime;
    public Function1 onCouponSelected;
    public CouponBeans coupon = null;

    public CouponChooserDialog(Context context) {
        this.context = context;
    }

    /**
     * The expireTime and couponBeans values overwrite the earlier call's values before anything is
     * built, so the list helper created below sees the values for this call.
     */
    public final void show(List list, long expireTime, CouponBeans couponBeans, DispatchingCallback dispatchingCallback) {
        this.coupon = couponBeans;
        this.onCouponSelected = dispatchingCallback;
        this.expireTime = expireTime;
        // A dialog from an earlier show is dismissed and dropped first, so repeated calls never
        // stack two choosers on screen.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        final BaseDialog baseDialog = new BaseDialog(this.context, DialogStyles.defaultStyle);
        baseDialog.layoutRes = R.layout.item_discount_choose;
        baseDialog.fullWidth = true;
        baseDialog.width = ScreenUtils.screenWidth();
        baseDialog.animStyle = R.style.by_AnimBottom;
        baseDialog.create();
        this.dialog = baseDialog;
        baseDialog.setText(R.id.title, StringResolver.get(R.string.string_ww_24112));
        BaseDialog baseDialog2 = this.dialog;
        if (baseDialog2 != null) {
            // 80 is the value of Android's Gravity.BOTTOM, which anchors the sheet to the bottom
            // edge to match the by_AnimBottom animation.
            baseDialog2.setGravity(80);
            baseDialog2.setClick(R.id.close, new DispatchingClickListener(this, 18));
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            View findViewById = dialog2.findViewById(R.id.recycler_view);
            if (findViewById != null) {
                // The height starts at -2, ViewGroup.LayoutParams.WRAP_CONTENT. With six or more
                // coupons it is capped at half the screen height, for example 1000 px on a 2000 px
                // screen, so the list scrolls instead of growing past that.
                int size = list.size();
                int i = -2;
                if (size > 5) {
                    i = (int) (ScreenUtils.screenHeight() * 0.5d);
                }
                ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                // This throws if the recycler view has no layout params yet, so the layout must
                // give it some when it is inflated.
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                layoutParams.height = i;
                findViewById.setLayoutParams(layoutParams);
            }
        }
        Dialog dialog3 = this.dialog;
        RecyclerView recyclerView = dialog3 != null ? (RecyclerView) dialog3.findViewById(R.id.recycler_view) : null;
        // The helper gets its own ArrayList copy, so later changes to the caller's list do not
        // reach the dialog's list.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // The helper object is created and not kept; its constructor receives the copied list,
        // this chooser, the recycler view, the context and the item layout for each coupon row.
        new DialogDiscountChooseHelper$initRecyclerView$1(arrayList, this, recyclerView, context, R.layout.item_coupon_info);
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            dialog4.show();
        }
    }
}
