/*
 * Shows a bottom-anchored wheel picker over a list of CommonKeyValueBean items and hands the
 * confirm button's work to SingleChoiceClickListener. showSingleChoiceDialog first marks the item
 * whose key equals selectedKey as checked and records its index. It then builds a BaseDialog sized
 * to the screen and turns each item into a WheelViewBean for the LoopView. Finally it wires cancel
 * and confirm, with the wheel starting at the recorded index, and shows the dialog.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;

import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.CommonKeyValueBean;
import com.ww.datepicklibrary.bean.WheelViewBean;
import com.ww.datepicklibrary.widget.LoopView;

import utils.ScreenUtils;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class SingleChoiceDialog {

    public final Context context;

    public BaseDialog dialog;

    public SingleChoiceDialog(Context context) {
        this.context = context;
    }

    /**
     * Every element must be a CommonKeyValueBean. Matching items are set checked, but others are
     * never cleared, and with several matches the last index wins. Example: keys [a, b, a] with
     * selectedKey a gives selectedIndex 2. No match leaves the index at 0.
     */
    public final void showSingleChoiceDialog(String selectedKey, ArrayList list, Function1 onItemSelected) {
        int index = 0;
        int selectedIndex = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // index becomes negative only after int overflow past Integer.MAX_VALUE items. If
            // throwCountOverflow returns, throw null still ends the call with a
            // NullPointerException.
            if (index < 0) {
                AppUtils.throwCountOverflow();
                throw null;
            }

            CommonKeyValueBean common = (CommonKeyValueBean) obj;
            if (Objects.equals(common.getKey(), selectedKey)) {
                common.setChecked(true);
                selectedIndex = index;
            }
            index = nextIndex;
        }

        int dialogWidth = ScreenUtils.getScreenWidth();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the width becomes two
        // thirds of the screen, for example 1920 px gives 1280 px; in portrait the full screen
        // width is used.
        boolean isLandscape = AppUtils.getContext().getResources()
                .getConfiguration().orientation == 2;

        if (isLandscape) {
            dialogWidth = ScreenUtils.getScreenWidth() * 2 / 3;
        }

        BaseDialog baseDialog = new BaseDialog(this.context, DialogStyles.theme);
        baseDialog.layoutId = R.layout.item_dialog_single_list;
        baseDialog.cancelable = true;
        baseDialog.width = dialogWidth;
        baseDialog.dimAmount = 0.4f;
        baseDialog.create();

        this.dialog = baseDialog;

        ArrayList displayItems = new ArrayList();
        for (CommonKeyValueBean wheelViewBean : (Iterable<CommonKeyValueBean>) list) {
            // WheelViewBean gets the value first and the key second, both converted with
            // String.valueOf, so a null becomes the text "null".
            displayItems.add(new WheelViewBean(String.valueOf(wheelViewBean.getValue()),
                    String.valueOf(wheelViewBean.getKey())));
        }

        BaseDialog baseDialog2 = this.dialog;
        if (baseDialog2 != null) {
            baseDialog2.setAnimationStyle(com.ww.yfbaselibrary.R.style.AnimBottom);
            // 80 is Gravity.BOTTOM, which matches the bottom animation style set just above.
            baseDialog2.setGravity(80);

            LoopView loopView = (LoopView) baseDialog2.findViewById(R.id.loop_view);
            loopView.setItems(displayItems);
            loopView.initialPosition = selectedIndex;

            // Cancel gets null for the list, callback and LoopView. Only the confirm listener gets
            // all three.
            baseDialog2.setViewClickListener(R.id.cancel, new SingleChoiceClickListener(baseDialog2, null, null, null));
            baseDialog2.setViewClickListener(R.id.sure,
                    new SingleChoiceClickListener(baseDialog2, list, onItemSelected, loopView));
        }

        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

}
