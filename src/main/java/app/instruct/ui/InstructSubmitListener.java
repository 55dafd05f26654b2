/*
 * Gathers the values entered on the instruction screen and sends them as one instruction request.
 * For a rule-based instruction (type 1) it walks the rule list in order and adds small maps to
 * beanList, reading pendingValue, valueMap, checkedMap and timeMap from the activity. For a typed
 * command (type 2) it sends the encoded text instead. The request goes through
 * DeviceAboutViewModel while a loading dialog is shown, and a successful send closes the screen.
 */
package app.instruct.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.instructlibrary.InstructionOptActivity;
import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructRuleBean;

import utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel;

import common.WifiListController;

import kotlin.Unit;

public final class InstructSubmitListener implements View.OnClickListener {
    public final KeyEvent.Callback owner;
    public final int kind;

    public InstructSubmitListener(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Only kind 0 does anything; any other kind returns at once. Each validation failure shows a
     * toast and returns before anything is sent.
     */
    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                InstructionOptActivity activity = (InstructionOptActivity) this.owner;
                List<Map<String, Object>> beanList = new ArrayList<>();
                if (activity.type == 1) {
                    if (activity.instructBean != null) {
                        // Instructions 24 and 39 are handled differently: their checkbox and time
                        // rules are gathered into two strings that are appended at the end,
                        // instead of adding one entry per rule.
                        int instructionId = activity.instructBean.getInstructionId();

                        // 按设置顺序获取需要发送的参数
                        String hour_min = "";
                        String checkboxStr = "";
                        if (activity.instructBean.getInstructionParameterBeans() != null) {
                            // 获取参数对象列表
                            List<InstructRuleBean> ruleList = (activity.instructBean.getInstructionParameterBeans()).getBeanList();
                            // The activity maps are keyed by row position and matched here against
                            // the rule index i1, so the adapter rows must follow the order of this
                            // rule list.
                            for (int i1 = 0; i1 < ruleList.size(); i1++) {
                                InstructRuleBean instructRuleBean = ruleList.get(i1);
                                String ruleType = instructRuleBean.getType();
                                if ("select".equals(ruleType)) {
                                    Map<String, Object> maps = new HashMap<>();
                                    // Every select rule sends the same pendingValue, which is the
                                    // last choice made in any select row.
                                    maps.put("value", activity.pendingValue);
                                    beanList.add(maps);
                                } else if ("mobile".equals(ruleType)
                                        || "int".equals(ruleType)
                                        || "string".equals(ruleType)) {
                                    Set<Map.Entry<Integer, String>> set = activity.valueMap.entrySet();
                                    // Scans all entries for the one keyed i1. A rule whose field
                                    // was never edited has no entry and adds nothing to beanList.
                                    for (Map.Entry<Integer, String> entry : set) {
                                        String value = entry.getValue();
                                        int key = entry.getKey();
                                        if (key == i1) {
                                            Map<String, Object> maps = new HashMap<>();
                                            // An empty value still adds a map, but one without a
                                            // "value" key.
                                            if (!TextUtils.isEmpty(value)) {
                                                com.blankj.utilcode.util.LogUtils.d("key = " + key + "---------value = " + value);
                                                if ("string".equals(ruleType)) {
                                                    // 前面补零，保证长度
                                                    if (value.length() == 1) {
                                                        value = "00" + value;
                                                    } else if (value.length() == 2) {
                                                        value = "0" + value;
                                                    }
                                                }
                                                maps.put("value", value);
                                            }
                                            beanList.add(maps);
                                        }
                                    }
                                } else if ("checkbox".equals(ruleType)) {
                                    Map<Integer, Boolean> boolMap = activity.checkedMap;
                                    if (instructionId == 24 || instructionId == 39) {
                                        // 指令24、39 拼接所有选中的序号
                                        Set<Map.Entry<Integer, Boolean>> checkedList = boolMap.entrySet();
                                        for (Map.Entry<Integer, Boolean> entry : checkedList) {
                                            int key = entry.getKey();
                                            if (key == i1) {
                                                // 取出所有选中
                                                if (entry.getValue()) {
                                                    // Appends the 1-based row number with no separator,
                                                    // so checked rows 0 and 2 give "13".
                                                    checkboxStr = checkboxStr + (i1 + 1) + "";
                                                }
                                            }
                                        }
                                    } else {
                                        Set<Map.Entry<Integer, Boolean>> checkedList = boolMap.entrySet();
                                        for (Map.Entry<Integer, Boolean> entry : checkedList) {
                                            int key = entry.getKey();
                                            // 取出所有选中
                                            if (key == i1) {
                                                boolean value = entry.getValue();
                                                Map<String, Object> maps = new HashMap<>();
                                                // Sends the 1-based row number when checked; an
                                                // unchecked row that has an entry still adds an
                                                // empty map.
                                                if (value) {
                                                    maps.put("value", i1 + 1);
                                                }
                                                beanList.add(maps);
                                            }
                                        }
                                    }
                                } else if ("hourAndMin".equals(ruleType) || "hour:min".equals(ruleType)) {
                                    Set<Map.Entry<Integer, Long>> timeList = activity.timeMap.entrySet();
                                    // A time string is formatted for every entry, but only the
                                    // entry keyed i1 is used.
                                    for (Map.Entry<Integer, Long> entry : timeList) {
                                        int key = entry.getKey();
                                        long timeValue = entry.getValue();
                                        // hourAndMin 用 "HHmm"，hour:min 用 "HH:mm"
                                        String timeStr = "";
                                        // A value of 0 or less leaves the empty string, which for
                                        // instructions 24 and 39 triggers the missing-time toast.
                                        if (timeValue > 0) {
                                            if ("hourAndMin".equals(ruleType)) {
                                                timeStr = ScreenUtils.formatTime(timeValue, "HHmm");
                                            } else {
                                                timeStr = ScreenUtils.formatTime(timeValue, "HH:mm");
                                            }
                                        }
                                        com.blankj.utilcode.util.LogUtils.d("time  = " + timeStr);

                                        if (key == i1) {
                                            // 拼接字符 时 分
                                            if (instructionId == 24 || instructionId == 39) {
                                                // If there is more than one time rule, the last one
                                                // in rule order wins.
                                                hour_min = timeStr;
                                            } else {
                                                Map<String, Object> maps = new HashMap<>();
                                                maps.put("key", instructRuleBean.getKey());
                                                maps.put("type", instructRuleBean.getType());
                                                maps.put("value", timeStr);
                                                beanList.add(maps);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // 特殊指令 24, 39：附加选中序号和时间
                        if (instructionId == 24 || instructionId == 39) {
                            // Nothing is sent unless at least one checkbox is checked and a time
                            // was set. The checkbox test runs first, so its toast wins when both
                            // are missing.
                            if (TextUtils.isEmpty(checkboxStr)) {
                                ToastUtils.showShort(activity.getStringById(R.string.instruct_rs10101));
                                return;
                            } else if (TextUtils.isEmpty(hour_min)) {
                                ToastUtils.showShort(activity.getStringById(R.string.instruct_rs10052));
                                return;
                            } else {
                                Map<String, Object> maps = new HashMap<>();
                                // Order matters: the checkbox string comes first, then the time,
                                // both after the per-rule entries.
                                maps.put("value", checkboxStr);
                                beanList.add(maps);

                                Map<String, Object> timeMap = new HashMap<>();
                                timeMap.put("value", hour_min);
                                beanList.add(timeMap);
                            }
                        }

                    }
                } else if (activity.type == 2) {
                    // 输入指令
                    String key = activity.controlEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        Map<String, Object> maps = new HashMap<>();
                        // The trimmed text is encoded with ScreenUtils.encode before sending;
                        // empty text only shows a toast.
                        String unicodeStr = ScreenUtils.encode(key);
                        maps.put("value", unicodeStr);
                        beanList.add(maps);
                    } else {
                        ToastUtils.showShort(activity.getStringById(R.string.instruct_rs10021) + "！");
                        return;
                    }
                }

                // This also stops a type 2 send when no instruction is loaded, after the text
                // check. Any other type reaches this point with an empty beanList.
                if (activity.instructBean == null) {
                    return;
                }
                // 拼装请求字符串
                Map<String, Object> map_param = new HashMap<>();
                map_param.put("beanList", beanList);

                Map<String, Object> param = new HashMap<>();
                // The id is sent as a string, and the parameter list is wrapped under beanList
                // inside instructionParameterBeans.
                param.put("instructionId", "" + activity.instructBean.getInstructionId());
                param.put("imei", activity.imei);
                // 参数
                param.put("instructionParameterBeans", map_param);
                param.put("platformType", "2");

                // 发送指令
                // The loading dialog shows while it is sent; the screen closes once it was sent.
                WifiListController loader = activity.loader;
                loader.show("");
                // The view model is scoped to the activity. The callback hides the dialog first,
                // then finishes on success or toasts the server's message.
                new ViewModelProvider(activity).get(DeviceAboutViewModel.class).instructionSend((HashMap<String, Object>) param, "", result -> {
                    loader.dismiss();
                    if (result.isSuccess()) {
                        activity.finish();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                    // Returns Unit because the callback is a Kotlin function type.
                    return Unit.INSTANCE;
                });
                return;
            default:
                return;
        }
    }
}
