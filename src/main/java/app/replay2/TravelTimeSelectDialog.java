/*
 * Builds and shows a dialog for picking a travel time range for a tracker. The constructor
 * configures a TimeFilterDialog with five quick tabs whose labels and date ranges share positions,
 * and styles the confirm button. It attaches TravelTimeClickListener and QuicklyTabListener
 * instances that report back through timeSelectListener. Those listeners read deviceNameText,
 * trackerCode and timeSelectListener, so the caller assigns the listener and device name before
 * the user confirms. getTimeRangeText turns the builder's selection into the label sent with the
 * result.
 */
package app.replay2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;


import kotlin.collections.CollectionsKt;
import app.functions.ServiceLocator;
import app.listeners2.BaseDialog;
import logging.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;
import app.registry.GeoUtils;
import resource.StringResolver;
import app.timefilter.DefaultFlags;
import app.timefilter.TimeFilterDialog;

import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.utils.TravelTimeSelectUtils;

import ui.dialog.EmptyDismissListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class TravelTimeSelectDialog {
    public final BaseDialog dialog;

    /**
     * Built once in the constructor. show() rebuilds it only when its ready flag is false.
     */
    public TimeFilterDialog dialogBuilder;

    public String deviceNameText;
    public String locationTypeText = "";
    public String trackerCode = "";

    public TravelTimeSelectUtils.TimeSelectInterface timeSelectListener;
    public final ArrayList tabLabels = new ArrayList();
    public boolean initialized;



    public TravelTimeSelectDialog(Context context) {
        // The confirm and cancel texts are set through a static DefaultFlags call before the
        // TimeFilterDialog is created.
        DefaultFlags.setButtonTexts(com.ww.yfbaselibrary.R.string.instruct_confirm, com.ww.yfbaselibrary.R.string.instruct_cancle);
        // The saved app language defaults to the English code. checkNotNull throws if the store
        // still returns null.
        String string = PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.getLanguage());
        LogUtils.debug("LanguageUtils ", "当前app语言为" + string);
        Intrinsics.checkNotNull(string);
        // For Simplified Chinese, the localized prefix and "+" are combined with "GPS". For any
        // other language, "GPS" is combined with an empty prefix.
        this.locationTypeText = ServiceLocator.concat(TextUtils.equals(string, Locale.SIMPLIFIED_CHINESE.getLanguage()) ? ServiceLocator.concat(StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_25114), "+") : "", "GPS");

        this.trackerCode = "0011";


        this.tabLabels.clear();
        // Five labels in tab order. Their positions must line up with dateRanges and
        // selectedIndex, because getTimeRangeText looks a label up by the selected index.
        this.tabLabels.addAll(CollectionsKt.arrayListOf(new String[]{localizeString(com.ww.yfbaselibrary.R.string.string_ww_25107), localizeString(com.ww.yfbaselibrary.R.string.string_ww_25108), localizeString(com.ww.yfbaselibrary.R.string.string_ww_25109), localizeString(com.ww.yfbaselibrary.R.string.string_ww_25110), localizeString(com.ww.yfbaselibrary.R.string.string_ww_25111)}));


        if (this.dialogBuilder == null) {
            TimeFilterDialog timeFilterDialog = new TimeFilterDialog(context);
            timeFilterDialog.layoutId = R.layout.by_travel_select_layout_trackerone;
            timeFilterDialog.viewId = R.id.fun_view;


            String localizeString = localizeString(com.ww.yfbaselibrary.R.string.string_ww_25103);
            // The builder's helper may be null, and every call on it below is guarded and skipped
            // in that case.
            androidx.work.impl.utils.f_2 helper = timeFilterDialog.dialogBuilder;
            if (helper != null) {
                helper.k(com.ww.datepicklibrary.R.id.start_time_lable, localizeString);
            }


            String localizeString2 = localizeString(com.ww.yfbaselibrary.R.string.string_ww_25104);
            if (helper != null) {
                helper.k(com.ww.datepicklibrary.R.id.end_time_lable, localizeString2);
            }




            int fontColor = com.ww.yfbaselibrary.R.color.by_res_font_sub;
            if (helper != null) {
                helper.l(com.ww.datepicklibrary.R.id.end_time, fontColor);
            }
            if (helper != null) {
                helper.l(com.ww.datepicklibrary.R.id.start_time, fontColor);
            }
            int selectColor = com.ww.datepicklibrary.R.color.by_select_color_time;
            timeFilterDialog.tabBackground = com.ww.yfbaselibrary.R.drawable.checked_gry_blue;
            timeFilterDialog.selectColor = selectColor;
            // Index 4 preselects the fifth tab, whose range comes from getLastSevenDaysRange and
            // whose label is the fifth entry of tabLabels.
            timeFilterDialog.selectedIndex = 4;

            timeFilterDialog.tabEnabled = DefaultFlags.defaultTabEnabled;
            timeFilterDialog.timeFormat = "yyyy-MM-dd HH:mm";


            ArrayList arrayList = timeFilterDialog.tabTexts;
            arrayList.clear();
            arrayList.addAll(tabLabels);
            timeFilterDialog.tabTextSize = 12.0f;
            timeFilterDialog.tabChangedListener = new QuicklyTabListener(this);

            // The ranges follow the same order as tabLabels, and tabCount is set to 5 to match
            // both lists.
            ArrayList arrayList2 = CollectionsKt.arrayListOf(new Long[][]{GeoUtils.getTodayRange(), GeoUtils.getYesterdayRange(), GeoUtils.getDayBeforeYesterdayRange(), GeoUtils.getLastThreeDaysRange(), GeoUtils.getLastSevenDaysRange()});
            ArrayList arrayList3 = timeFilterDialog.dateRanges;
            arrayList3.clear();
            arrayList3.addAll(arrayList2);

            timeFilterDialog.tabCount = 5;
            int sureId = R.id.sure;
            TravelTimeClickListener travelTimeClickListener = new TravelTimeClickListener(this, 0);
            if (helper != null) {
                // Only the confirm button's listener is registered on the helper, before build().
                // The other three click listeners are set on the built dialog further down.
                helper.i(sureId, travelTimeClickListener);
            }
            timeFilterDialog.build();
            this.dialogBuilder = timeFilterDialog;
        }

        TimeFilterDialog timeFilterDialog2 = this.dialogBuilder;
        // this.dialog is read from the builder after build(). If it ends up null, all of the
        // styling and listener setup below is skipped.
        this.dialog = timeFilterDialog2 != null ? timeFilterDialog2.dialog : null;




        BaseDialog dialog2 = this.dialog;
        if (dialog2 != null) {


            View findViewById = dialog2.findViewById(R.id.sure);
            if (findViewById != null) {
                Number pressedColor = StringResolver.getColor(com.ww.yfbaselibrary.R.color.ww_font_blue_btn_check);
                Intrinsics.checkNotNull(pressedColor);
                Number normalColor = StringResolver.getColor(com.ww.yfbaselibrary.R.color.ww_font_blue_btn_check_press);
                Intrinsics.checkNotNull(normalColor);

                // The state-specific drawable is added first and the empty-state drawable last. A
                // StateListDrawable uses the first entry whose states match, and an empty state
                // matches every state.
                StateListDrawable stateListDrawable = new StateListDrawable();
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(10.0f);
                gradientDrawable.setColor(pressedColor.intValue());
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setCornerRadius(10.0f);
                gradientDrawable2.setColor(normalColor.intValue());

                stateListDrawable.addState(new int[]{16842919}, gradientDrawable);
                stateListDrawable.addState(new int[0], gradientDrawable2);
                findViewById.setBackgroundDrawable(stateListDrawable);
            }
            // The dialog can be closed by touching outside it, and it gets a light 0.1 dim.
            // Indexes 1, 2 and 3 go to the location type, change device and export views.
            dialog2.setOnDismissListener(new EmptyDismissListener(1));
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.setDimAmount(0.1f);
            dialog2.setAnimationStyle(com.ww.yfbaselibrary.R.style.AnimBottom);
            dialog2.setText(R.id.location_type_label, localizeString(com.ww.yfbaselibrary.R.string.string_ww_25105));
            dialog2.setText(R.id.change_device, localizeString(com.ww.yfbaselibrary.R.string.string_ww_25106));
            dialog2.setText(R.id.sure, localizeString(com.ww.yfbaselibrary.R.string.string_ww_25112));
            dialog2.setText(R.id.location_type, this.locationTypeText);
            dialog2.setTextColor(R.id.location_type_label, com.ww.yfbaselibrary.R.color.by_res_font_main);
            dialog2.setTextColor(R.id.location_type, com.ww.yfbaselibrary.R.color.by_res_font_sub);
            dialog2.setViewClickListener(R.id.location_type, new TravelTimeClickListener(this, 1));
            dialog2.setViewClickListener(R.id.change_device, new TravelTimeClickListener(this, 2));
            dialog2.setViewClickListener(R.id.export, new TravelTimeClickListener(this, 3));
        }
        // Marks construction as complete; the confirm click sets it back to false.
        this.initialized = true;
    }

    /**
     * Resolves a string resource, throwing through checkNotNull if the resolver returns null, so
     * callers never receive null.
     */
    public static String localizeString(int resId) {
        String text = StringResolver.getString(resId);
        Intrinsics.checkNotNull(text);
        return text;
    }

    /**
     * Rebuilds the builder first if it is not ready, then shows its dialog. A null builder or null
     * dialog makes this a no-op.
     */
    public final void show() {


        TimeFilterDialog timeFilterDialog = this.dialogBuilder;
        if (timeFilterDialog != null) {
            if (!timeFilterDialog.ready) {
                timeFilterDialog.build();
            }
            Dialog dialog = timeFilterDialog.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }



    public final String getTimeRangeText() {
        TimeFilterDialog timeFilterDialog = this.dialogBuilder;
        if (timeFilterDialog != null) {
            int selectedIndex = timeFilterDialog.selectedIndex;
            // Index -1 means a custom range, shown as two MM.dd days joined by a dash, using the
            // default time zone. Any other index returns that tab's label; for example, 4 returns
            // the fifth label.
            if (selectedIndex == -1) {
                long startMillis = timeFilterDialog.startMillis;

                String format = new SimpleDateFormat("MM.dd").format(new Date(startMillis));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                long endMillis = timeFilterDialog.endMillis;

                String format2 = new SimpleDateFormat("MM.dd").format(new Date(endMillis));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                return format + "-" + format2;
            }
            ArrayList arrayList = this.tabLabels;
            Object obj = arrayList.get(selectedIndex);
            Intrinsics.checkNotNull(obj);
            return (String) obj;
        }
        // Null when no builder exists. The confirm click passes this value straight to onResult.
        return null;
    }
}
