package com.ww.instructbaselibrary.interfaces;

import android.os.Bundle;

import com.ixbevel.utilslibrary.MineBaseViewHolder;
import com.ww.instructlibrary.bean.InstructBean;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a screen adds to the instruction views: each method returns true when the screen handled
 * the step itself, so the view skips its own handling.
 */
public interface ItemInstructRenderInterface {
    boolean renderItemView(MineBaseViewHolder holder, InstructBean item, int position);

    boolean itemClick(InstructBean item, int position);

    boolean operateCommon(InstructBean item, int position);

    boolean operateDialog(InstructBean item, int position, int dialogFlag, HashMap<String, Object> params);

    boolean operateSureDialog(InstructBean item, int position, int dialogFlag, String dialogTag,
                              HashMap<String, Object> params, Function1<Boolean, Unit> sureAction, Bundle bundle);

    boolean operateJump(InstructBean item, int position, int flag, Bundle bundle);

    boolean sendInstruct(HashMap<String, Object> params);

    void jump2HistoryPage(String imei);
}
