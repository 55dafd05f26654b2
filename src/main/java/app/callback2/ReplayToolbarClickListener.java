/*
 * Handles toolbar clicks on ReplayActivityV2, choosing the action by the mode given at
 * construction. Mode 0 closes the screen, mode 1 offers the export dialog for the current replay,
 * mode 2 toggles the map between the normal and hybrid map types, and any other mode opens the
 * location-type picker for a result. The actions read the activity's state at click time, such as
 * its playing and loading flags, its presenter and its location type.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.ixbevel.dialoglibrary.R;
import com.google.android.gms.maps.GoogleMap;
import com.ww.deviceaboutlibrary.ReplayActivityV2;

import java.util.HashMap;

import kotlin.Lazy;

import app.map.CameraMover;
import app.map.replay.ReplayHelper;
import app.navigation2.Router;
import app.replay2.ReplayController;
import resource.StringResolver;
import app.listeners2.BaseDialog;
import ui.dialog.ExportDialogHelper;

public final class ReplayToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final ReplayActivityV2 activity;

    public ReplayToolbarClickListener(ReplayActivityV2 replayActivityV2, int i) {
        this.mode = i;
        this.activity = replayActivityV2;
    }

    @Override
    public final void onClick(View view) {
        ReplayActivityV2 replayActivityV2 = this.activity;
        switch (this.mode) {
            case 0:
                int i = ReplayActivityV2.INITIAL_OFFSET;
                replayActivityV2.finish();
                return;
            case 1:
                // The replay parameters are built before the checks, from the activity's state at
                // the moment of the click, and are later bound to the export action.
                HashMap buildQueryParams = replayActivityV2.buildReplayParams();
                // Both flags must be true to reach the dialog; when isPlaying is false the rs10939
                // message is shown, and when only isLoading is false the string_ww_25129 message
                // is shown.
                if (!replayActivityV2.isPlaying) {
                    com.blankj.utilcode.util.ToastUtils.showShort(replayActivityV2.getStringRes(R.string.rs10939));
                    return;
                }
                if (!replayActivityV2.isLoading) {
                    com.blankj.utilcode.util.ToastUtils.showShort(replayActivityV2.getStringRes(R.string.string_ww_25129));
                    return;
                }
                // The export helper is created once and kept on the activity, so later clicks
                // reuse the same dialog.
                if (replayActivityV2.replayTimeHelper == null) {
                    Activity activity = replayActivityV2;
                    replayActivityV2.replayTimeHelper = new ExportDialogHelper(activity);
                }
                ExportDialogHelper exportDialogHelper = replayActivityV2.replayTimeHelper;
                if (exportDialogHelper != null) {
                    exportDialogHelper.showExportDialog();
                }
                ExportDialogHelper exportDialogHelper2 = replayActivityV2.replayTimeHelper;
                if (exportDialogHelper2 != null) {
                    // After the dialog is shown, its confirm button is relabelled with
                    // string_ww_260161 and given the sure-style background; both steps are skipped
                    // while the helper has no dialog.
                    int i3 = R.string.string_ww_260161;
                    int i4 = R.drawable.by_selector_sure_style;
                    BaseDialog baseDialog = exportDialogHelper2.dialog;
                    if (baseDialog != null) {
                        baseDialog.setText(R.id.sure, StringResolver.resolve(i3));
                    }
                    Dialog dialog = exportDialogHelper2.dialog;
                    if (dialog != null) {
                        View findViewById = dialog.findViewById(R.id.sure);
                        if (findViewById != null) {
                            findViewById.setBackgroundResource(i4);
                        }
                    }
                }
                ExportDialogHelper exportDialogHelper3 = replayActivityV2.replayTimeHelper;
                if (exportDialogHelper3 != null) {
                    // The export action receives the parameters captured above, and the send
                    // action is a ReplayTimeCallback in mode 1.
                    exportDialogHelper3.onExportCallback = new ReplayV2ExportAction(replayActivityV2, buildQueryParams);
                }
                if (exportDialogHelper3 != null) {
                    exportDialogHelper3.onSendCallback = new ReplayTimeCallback(replayActivityV2, 1);
                    return;
                }
                return;
            case 2:
                if (view instanceof ImageButton) {
                    ImageButton imageButton = (ImageButton) view;
                    // The button's activated state is flipped first and then used as the new
                    // choice: activated asks for satellite and then hybrid, leaving the hybrid
                    // type 4, and not activated returns to the normal type 1.
                    imageButton.setActivated(!imageButton.isActivated());
                    ReplayController replayController2 = replayActivityV2.mPresenter;
                    if (replayController2 != null) {
                        boolean isActivated = imageButton.isActivated();
                        ReplayHelper replayHelper = replayController2.infoWindowAdapter;
                        if (replayHelper != null) {
                            CameraMover mapHelper = replayHelper.markerHelper;
                            // Map type changes happen only when the map helper reports it is
                            // ready; otherwise the button state still toggles while the map stays
                            // as it was.
                            if (mapHelper.isReady()) {
                                if (!isActivated) {
                                    GoogleMap googleMap = mapHelper.googleMap;
                                    if (googleMap != null) {
                                        googleMap.setMapType(1);
                                    }
                                } else {
                                    GoogleMap googleMap2 = mapHelper.googleMap;
                                    if (googleMap2 != null) {
                                        googleMap2.setMapType(2);
                                    }
                                    GoogleMap googleMap3 = mapHelper.googleMap;
                                    if (googleMap3 != null) {
                                        googleMap3.setMapType(4);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                Context context = replayActivityV2.getContext();
                Bundle bundle = new Bundle();
                // The current location type is passed in the bundle under "locationType", and the
                // picker is started through secondResultLauncher so its result comes back to the
                // activity.
                bundle.putString("locationType", replayActivityV2.locationType);
                androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher = replayActivityV2.secondResultLauncher;
                Lazy lazy = Router.lazyRouter;
                com.bumptech.glide.request.transition.a_2.j();
                Router.navigateForResult(context, "/deviceaboutlibrary/ChooseLocationTypeActivity", bundle, launcher);
                return;
        }
    }
}
