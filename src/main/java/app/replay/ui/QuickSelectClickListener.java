/*
 * Dispatches clicks from the controls of a QuickSelectViewV2 by an action code fixed at
 * construction, reading and updating the owner's shared fields such as the selected travel, the
 * speed list, the dialogs and the listeners. Codes 1, 8, 9 and any unlisted code share one path:
 * select the tab by the clicked view's id, then open its dialog only if the selection succeeded.
 * The other codes toggle view states, cycle the playback speed, forward the selected device, or
 * reopen a time dialog with the owner's stored selection.
 */
package app.replay.ui;

import android.view.View;
import android.widget.RadioButton;

import com.midetec.bean.ReplaySpeedBean;
import com.midetec.interfaces.ReplayTimeSelectDialogInterface;
import com.midetec.widget.QuickSelectViewV2;
import com.welrodor.midetec.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class QuickSelectClickListener implements View.OnClickListener {

    public final int action;
    public final QuickSelectViewV2 owner;

    public QuickSelectClickListener(final QuickSelectViewV2 owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                // This branch acts only when the view is not yet selected, so clicking an already
                // selected travel item does nothing.
                if (!v.isSelected()) {
                    v.setSelected(!v.isSelected());
                    owner.setSelectedTravel(owner.travelData, true);
                }
                return;
            case 1:
                if (owner.selectTab(v.getId())) {
                    owner.showDialogForTab(v.getId(), false);
                }
                return;
            case 2:
                View view = owner.findViewById(R.id.layout_total_mileage);
                // Toggles the total-mileage panel. The expand control's activated state then
                // mirrors whether the panel is now visible.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                if (owner.replayViewHelper != null) {
                    owner.replayViewHelper.getView(R.id.replay_expand)
                            .setActivated(view.getVisibility() == View.VISIBLE);
                }
                return;
            case 3:
                // The play state is flipped first and then reported as 1 when now activated or 0
                // when not. If no listener is set, the toggle still happens but nothing is
                // reported.
                v.setActivated(!v.isActivated());
                Function1<? super Integer, Unit> function1 = owner.playStatusListener;
                int i = 1;
                if (function1 != null) {
                    if (!v.isActivated()) {
                        i = 0;
                    }
                    function1.invoke(i);
                }
                return;
            case 4:
                ReplaySpeedBean replaySpeedBean = owner.selectedSpeed;
                ArrayList<ReplaySpeedBean> speedList = owner.speedList;
                Intrinsics.checkNotNullParameter(speedList, "<this>");
                // Advances to the next speed and wraps to the first. For example, with three
                // speeds and index 2 selected, indexOf becomes 3, which exceeds size - 1 = 2, so
                // index 0 is chosen. A selected speed that is not in the list gives -1 + 1 = 0,
                // which also picks the first. The list must not be empty, or get(0) throws.
                int indexOf = speedList.indexOf(replaySpeedBean) + 1;
                owner.setReplaySpeed(
                        speedList.get(indexOf != -1 && indexOf <= speedList.size() - 1 ? indexOf : 0));
                return;
            case 5:
                Function1 function12 = owner.deviceClickListener;
                if (function12 != null) {
                    function12.invoke(owner.selectedDevice);
                }
                return;
            case 6:
                // Reopens whichever of the day or week dialog is current, prefilled with its
                // stored selection. If any other dialog is current, nothing happens.
                if (Intrinsics.areEqual(owner.currentDialog, owner.dayDialog)) {
                    ReplayTimeSelectDialogInterface replayTimeSelectDialogInterface = owner.dayDialog;
                    if (replayTimeSelectDialogInterface != null) {
                        replayTimeSelectDialogInterface.show(owner.selectedDay, false, false);
                    }
                } else if (Intrinsics.areEqual(owner.currentDialog, owner.weekDialog)) {
                    ReplayTimeSelectDialogInterface replayTimeSelectDialogInterface2 = owner.weekDialog;
                    if (replayTimeSelectDialogInterface2 != null) {
                        replayTimeSelectDialogInterface2.show(owner.selectedWeek, false, false);
                    }
                }
                return;
            case 7:
                ReplayTimeSelectDialogInterface replayTimeSelectDialogInterface3 = owner.customDialog;
                if (replayTimeSelectDialogInterface3 != null) {
                    // The second show argument is false only when the fourth quick button is the
                    // selected one and customFlag is unset; in every other case it is true.
                    boolean z = true;
                    if (owner.selectedId == ((RadioButton) owner.quickBtnViews.get(3))
                            .getId() && !owner.customFlag) {
                        z = false;
                    }
                    replayTimeSelectDialogInterface3.show(owner.currentRange, z, false);
                }
                return;
            case 8:
                if (owner.selectTab(v.getId())) {
                    owner.showDialogForTab(v.getId(), false);
                }
                return;
            case 9:
                if (owner.selectTab(v.getId())) {
                    owner.showDialogForTab(v.getId(), false);
                }
                return;
            default:
                if (owner.selectTab(v.getId())) {
                    owner.showDialogForTab(v.getId(), false);
                }
                return;
        }
    }
}
