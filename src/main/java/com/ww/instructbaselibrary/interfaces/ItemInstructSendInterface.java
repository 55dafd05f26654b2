package com.ww.instructbaselibrary.interfaces;

import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets a screen show its own pickers for InstructSendView: each method returns true when the
 * screen shows one (and hands the pick to result), false to use the view's own picker.
 */
public interface ItemInstructSendInterface {
    boolean operateTimeDialog(long time, Function1<Long, Unit> result);

    boolean operateListDialog(String key, ArrayList<DialogCommonSelectBean> list, Function1<DialogCommonSelectBean, Unit> result);
}
