/*
 * Writes the text of one FeedbackActivityBinding input back into the matching member of that
 * binding's state, the reverse of what the binding's b() reads. The index given at construction
 * picks the pair: 0 is firstInput and member b, 1 is secondInput and member c, and any other value
 * is thirdInput and member d.
 */
package app.mine.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.g_2;
import androidx.work.impl.constraints.trackers.h_2;

import util.AppEvents;

/**
 * 输入框文本写回 state 的反向绑定监听
 */
public final class InverseTextListener implements InverseBindingListener {

    /**
     * Fixed for each instance; the owner creates three of them, with 0, 1 and 2.
     */
    public final int index;
    public final FeedbackActivityBinding owner;


    public InverseTextListener(FeedbackActivityBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (index) {
            case 0:
                // 1. getTextString
                String callbackArg0 = AppEvents.getText(owner.firstInput);
                // 2. 匹配 state
                h_2 javaLangObjectNullable0 = owner.state;
                // 3. 修改field
                boolean fieldSetValue0 = javaLangObjectNullable0 != null;
                // If the state or the chosen member is null, the text is read but dropped;
                // otherwise it goes to the member's b method.
                if (fieldSetValue0) {
                    g_2 field0 = (g_2) javaLangObjectNullable0.b;
                    fieldSetValue0 = field0 != null;
                    if (fieldSetValue0) field0.b(callbackArg0);
                }
                break;

            case 1:
                // 1. getTextString
                String callbackArg1 = AppEvents.getText(owner.secondInput);
                // 2. 匹配 state
                h_2 javaLangObjectNullable1 = owner.state;
                // 3. 修改field
                boolean fieldSetValue1 = javaLangObjectNullable1 != null;
                if (fieldSetValue1) {
                    g_2 field1 = (g_2) javaLangObjectNullable1.c;
                    fieldSetValue1 = field1 != null;
                    if (fieldSetValue1) field1.b(callbackArg1);
                }
                break;

            // This is the default case rather than case 2, so any index other than 0 or 1 still
            // writes to the d member.
            default:
                // 1. getTextString
                String callbackArg2 = AppEvents.getText(owner.thirdInput);
                // 2. 匹配 state
                h_2 javaLangObjectNullable2 = owner.state;
                // 3. 修改field
                boolean fieldSetValue2 = javaLangObjectNullable2 != null;
                if (fieldSetValue2) {
                    g_2 field2 = (g_2) javaLangObjectNullable2.d;
                    fieldSetValue2 = field2 != null;
                    if (fieldSetValue2) field2.b(callbackArg2);
                }
                break;
        }


    }
}
