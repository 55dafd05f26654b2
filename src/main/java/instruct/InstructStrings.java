/*
 * Static int constants, each equal to one string resource id from com.ww.instructlibrary.R under a
 * camelCase name; the class has no methods and no instance state.
 */
package instruct;

import com.ww.instructlibrary.R;

public abstract class InstructStrings {
    public static final int instructCancel = R.string.instruct_cancle;

    public static final int instructConfirmSelected = R.string.instruct_confirm_selected;

    public static final int instructImei = R.string.instruct_imei;

    /**
     * Each instructRs constant carries the same numeric suffix as its resource; for example,
     * instructRs10021 holds R.string.instruct_rs10021. The suffixes skip values, so some numbers
     * have no constant here.
     */
    public static final int instructRs10021 = R.string.instruct_rs10021;

    public static final int instructRs10052 = R.string.instruct_rs10052;

    public static final int instructRs10100 = R.string.instruct_rs10100;

    public static final int instructRs10101 = R.string.instruct_rs10101;

    public static final int instructRs10109 = R.string.instruct_rs10109;

    public static final int instructRs10110 = R.string.instruct_rs10110;

    public static final int instructRs10111 = R.string.instruct_rs10111;

    public static final int instructRs10112 = R.string.instruct_rs10112;

    public static final int instructRs10113 = R.string.instruct_rs10113;

    public static final int instructRs10116 = R.string.instruct_rs10116;

    public static final int instructRs10117 = R.string.instruct_rs10117;

    public static final int instructRs10118 = R.string.instruct_rs10118;

    public static final int instructRs10119 = R.string.instruct_rs10119;

    public static final int instructRs10120 = R.string.instruct_rs10120;

    public static final int instructRs10121 = R.string.instruct_rs10121;

    public static final int instructRs10122 = R.string.instruct_rs10122;

    /**
     * Each constant names its R field directly, so renaming a resource in the library breaks these
     * references at compile time.
     */
    public static final int instructSure = R.string.instruct_sure;

    public static final int instructTips = R.string.instruct_tips;

    public static final int instructTipsCenterPhoneSetting = R.string.instruct_tips_center_phone_setting;

    public static final int instructTipsSos = R.string.instruct_tips_sos;
}
