/*
 * Turns the answer to a track export request into a TrackDownloadBean. The bean is stored on the
 * ExportTask and on the replay screen's ExportDialogHelper, then the task advances before the base
 * ProcessObserver handling runs. Both error and success advance the task.
 */
package app.callback2;

import app.net.ProcessObserver;

import com.ww.commonlibrary.bean.track.TrackDownloadBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ReplayActivity;

import ui.dialog.ExportDialogHelper;
import ui.dialog.ExportTask;

/** The replay screen's track export result: stored on the task and the export dialog, then the task advances. */
public final class ReplayExportCallback extends ProcessObserver {
    public final ExportTask target;
    public final ReplayActivity extra;

    public ReplayExportCallback(ExportTask target, ReplayActivity extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
                ExportTask task = (ExportTask) target;
                ReplayActivity activity2 = (ReplayActivity) extra;
                // Failure is recorded as success false with no URL. ReplayExportAction reuses any
                // non-null trackBean, so a later export through the same helper gets this result.
                TrackDownloadBean downloadBean2 = task.bean = new TrackDownloadBean(false, null, msg);
                ExportDialogHelper localExportDialogHelper = activity2.trackHelper;
                if (localExportDialogHelper != null) {
                    localExportDialogHelper.trackBean = downloadBean2;
                }
                task.advance();
                super.onError(t, msg);
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
                // The data is taken as the file URL; a null data becomes a null URL.
                String trackUrlV2Str2 = (String) t.getData();
                ExportTask task2 = (ExportTask) target;
                ReplayActivity activity5 = (ReplayActivity) extra;
                // Success follows t.isSuccess(), so this path can still record an unsuccessful
                // result.
                boolean success = t.isSuccess();
                TrackDownloadBean downloadBean4 = task2.bean = new TrackDownloadBean(success, trackUrlV2Str2, str);
                ExportDialogHelper trackHelper3 = activity5.trackHelper;
                if (trackHelper3 != null) {
                    trackHelper3.trackBean = downloadBean4;
                }

                task2.advance();
                super.onSuccessData(t, str);
    }
}
