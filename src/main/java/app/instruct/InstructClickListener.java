/*
 * Handles taps on instruction rows and on confirmation prompts for an InstructView, choosing its
 * behaviour by a mode number fixed at construction. Modes 0, 2 and 4 come from row taps. Mode 0
 * opens the options screen for beans with parameters and otherwise asks for confirmation, 2 always
 * asks, and 4 always opens the options screen. A confirmation goes through the view's
 * noticeInterface when it is set, passing a new listener in mode 1 or 3. Otherwise it goes through
 * an AlertDialogHelper whose right button uses InstructConfirmListener. Modes 1 and 3 apply the
 * instruction through InstructView.applyInstruction.
 */
package app.instruct;

import android.content.Intent;
import android.view.View;

import com.ww.instructlibrary.InstructionOptActivity;
import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructBean;
import com.ww.instructlibrary.interfaces.DialogInstructNoticeInterface;
import com.ww.instructlibrary.view.InstructView;

import java.util.HashMap;

import app.dialog2.AlertDialogHelper;
import app.state.PhoneUnitState;
import kotlin.jvm.internal.Intrinsics;

public final class InstructClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values other than 0 to 4 reach the default branch.
     */
    public final int mode;
    public final InstructView view;
    public final InstructBean bean;

    /**
     * Takes its arguments in the opposite order to the three-argument constructor and always sets
     * mode 0.
     */
    public InstructClickListener(InstructBean instructBean, InstructView instructView) {
        this.mode = 0;
        this.bean = instructBean;
        this.view = instructView;
    }

    public InstructClickListener(InstructView instructView, InstructBean instructBean, int mode) {
        this.mode = mode;
        this.view = instructView;
        this.bean = instructBean;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "this$0");
                // A non-null parameter list, even an empty one, sends the user to the options
                // screen instead of a confirmation prompt.
                if (bean.getInstructionParameterBeans() != null) {
                    HashMap map = new HashMap<>();
                    map.put("imei", view.imei);
                    map.put("data", bean);
                    // When the global PhoneUnitState.optActivityDisabled flag is set, no screen
                    // opens for parameterised instructions.
                    if (!PhoneUnitState.optActivityDisabled) {
                        Intent intent = new Intent(view.getContext(), InstructionOptActivity.class);
                        // The activity receives the view's imei and the bean under the keys imei
                        // and data.
                        intent.putExtra("imei", view.imei);
                        intent.putExtra("data", bean);
                        view.getContext().startActivity(intent);
                    }
                } else {
                    DialogInstructNoticeInterface noticeInterface = view.noticeInterface;
                    if (noticeInterface != null) {
                        String title = view.getResources().getString(R.string.instruct_tips);
                        // The prompt reads the confirm string, a space, the bean's name and a
                        // question mark. For example, with strings Confirm and Reboot it shows
                        // "Confirm Reboot?".
                        noticeInterface.showTips(title,
                                view.getResources().getString(R.string.instruct_sure) + " " + bean.getName() + "?",
                                new InstructClickListener(view, bean, 1));
                    } else {
                        // Used when no notice interface is set. build runs before titleView and
                        // messageView are filled in, and the right button applies the instruction.
                        AlertDialogHelper dialog = new AlertDialogHelper(view.getContext());
                        dialog.build();
                        String title = view.getResources().getString(R.string.instruct_tips);
                        dialog.titleView.setText(title);
                        String message = view.getResources().getString(R.string.instruct_sure) + " " + bean.getName() + "?";
                        dialog.messageView.setText(message);
                        dialog.rightClickListener = new InstructConfirmListener(view, bean, 0);
                        dialog.show();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "this$0");
                InstructView.applyInstruction(bean, view);
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(view, "this$0");
                DialogInstructNoticeInterface noticeInterface = view.noticeInterface;
                if (noticeInterface != null) {
                    // Unlike mode 0, the message is only the bean's name with a question mark,
                    // without the confirm string.
                    noticeInterface.showTips(view.getResources().getString(R.string.instruct_tips), bean.getName() + "?",
                            new InstructClickListener(view, bean, 3));
                } else {
                    AlertDialogHelper dialog = new AlertDialogHelper(view.getContext());
                    dialog.build();
                    String title = view.getResources().getString(R.string.instruct_tips);
                    dialog.titleView.setText(title);
                    String message = bean.getName() + "?";
                    dialog.messageView.setText(message);
                    dialog.rightClickListener = new InstructConfirmListener(view, bean, 1);
                    dialog.show();
                }
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(view, "this$0");
                InstructView.applyInstruction(bean, view);
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(view, "this$0");
                HashMap map = new HashMap<>();
                map.put("imei", view.imei);
                map.put("data", bean);
                if (!PhoneUnitState.optActivityDisabled) {
                    Intent intent = new Intent(view.getContext(), InstructionOptActivity.class);
                    intent.putExtra("imei", view.imei);
                    intent.putExtra("data", bean);
                    view.getContext().startActivity(intent);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "this$0");
                HashMap map = new HashMap<>();
                map.put("imei", view.imei);
                map.put("data", bean);
                return;
            }
        }
    }
}
