/*
 * Binds trip and stop entries into rows of one shared layout taken from a QuickSelectViewV2. bind
 * first chooses the trip look, with speed, mileage and an expand control, or the stop look, with
 * acc_time and address. It then fills the texts from the entry's info, formatting durations,
 * mileage and speeds through the selector view's dataChangeHelper. The selector view also supplies
 * the selected entry and receives row clicks, while the expand control's listener receives this
 * adapter. setupRecycler attaches the given adapter to the stored RecyclerView.
 */
package app.replay.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.replay.base.ReplayBaseAdapter;
import app.replay.base.ReplayViewHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.midetec.bean.CurrentTravelBean;
import com.midetec.bean.TripInfoBean;
import com.midetec.interfaces.DataChangeInterface;
import com.midetec.replay.bean.PointInfo;
import com.midetec.widget.CustomLinearLayoutManager;
import com.midetec.widget.InstantStopRecyclerView;
import com.midetec.widget.QuickSelectViewV2;
import com.welrodor.midetec.R;

import java.text.SimpleDateFormat;
import java.util.Objects;

public final class TripListAdapter extends ReplayBaseAdapter {
    /**
     * Held as a plain RecyclerView though the constructor takes an InstantStopRecyclerView; when
     * it is null, setupRecycler does nothing.
     */
    public final RecyclerView recyclerView;
    public final QuickSelectViewV2 selectView;

    public TripListAdapter(InstantStopRecyclerView instantStopRecyclerView, QuickSelectViewV2 quickSelectViewV2) {
        this.recyclerView = instantStopRecyclerView;
        this.selectView = quickSelectViewV2;
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final void bind(ReplayViewHelper replayViewHelper, Object obj) {
        DataChangeInterface dataChangeInterface;
        DataChangeInterface dataChangeInterface2;
        DataChangeInterface dataChangeInterface3;
        CurrentTravelBean currentTravelBean = (CurrentTravelBean) obj;
        // Only entries whose data type equals TYPE_TRIP get the trip look; every other type gets
        // the stop look.
        if (currentTravelBean.getDataType() == CurrentTravelBean.Companion.getTYPE_TRIP()) {
            replayViewHelper.setViewsVisible(false, R.id.acc_time, R.id.point_address);
            replayViewHelper.setViewsVisible(true, R.id.speed, R.id.layout_speed, R.id.replay_expand, R.id.mileage);
            ((ImageView) replayViewHelper.getView(R.id.trip_icon)).setImageResource(R.mipmap.replay_icon_ww_trip);
        } else {
            replayViewHelper.setViewsVisible(true, R.id.acc_time, R.id.point_address);
            replayViewHelper.setViewsVisible(false, R.id.speed, R.id.mileage, R.id.layout_speed, R.id.layout_total_mileage, R.id.replay_expand);
            ((ImageView) replayViewHelper.getView(R.id.trip_icon)).setImageResource(R.mipmap.replay_icon_ww_point);
        }
        if (currentTravelBean.getDataType() == CurrentTravelBean.Companion.getTYPE_TRIP()) {
            // Visibility 0 is VISIBLE and 8 is GONE, so the total-mileage block takes no space
            // while collapsed; the expand control's activated state follows the same flag.
            replayViewHelper.getView(R.id.layout_total_mileage).setVisibility(currentTravelBean.isExpand() ? 0 : 8);
            replayViewHelper.getView(R.id.replay_expand).setActivated(currentTravelBean.isExpand());
            TripInfoBean<PointInfo> info = currentTravelBean.getInfo();
            // With no info, the time text is left as it was; with info but no helper, the text is
            // set to null.
            if (info != null) {
                dataChangeInterface3 = this.selectView.dataChangeHelper;
                // Trips show the trip time as a duration; the value is passed to mills2Duration as
                // a decimal string.
                replayViewHelper.setText(R.id.time, dataChangeInterface3 != null ? dataChangeInterface3.mills2Duration(String.valueOf(info.getTripTime())) : null);
            }
        } else {
            TripInfoBean<PointInfo> info2 = currentTravelBean.getInfo();
            if (info2 != null) {
                dataChangeInterface2 = this.selectView.dataChangeHelper;
                // Stops show their stop time through the same duration formatter.
                replayViewHelper.setText(R.id.time, dataChangeInterface2 != null ? dataChangeInterface2.mills2Duration(String.valueOf(info2.getStopTime())) : null);
            }
        }
        TripInfoBean<PointInfo> info3 = currentTravelBean.getInfo();
        // These texts are set for both kinds, including views hidden by the look chosen above.
        if (info3 != null) {
            dataChangeInterface = this.selectView.dataChangeHelper;
            replayViewHelper.setText(R.id.mileage, dataChangeInterface != null ? dataChangeInterface.mileage2Unit(info3.getMileage()) : null);
            replayViewHelper.setText(R.id.speed, dataChangeInterface != null ? dataChangeInterface.speed2Unit(info3.getSpeedAvg()) : null);
            replayViewHelper.setText(R.id.max_speed, dataChangeInterface != null ? dataChangeInterface.speed2Unit(info3.getSpeedMax()) : null);
            replayViewHelper.setText(R.id.replay_start_point, info3.getStartAddress());
            replayViewHelper.setText(R.id.point_address, info3.getStartAddress());
            replayViewHelper.setText(R.id.replay_end_point, info3.getEndAddress());
            // A stopAccTime of 0 hides acc_time; any other value shows it with its formatted
            // duration.
            if (info3.getStopAccTime() == 0) {
                replayViewHelper.setVisible(R.id.acc_time, false);
            } else {
                replayViewHelper.setVisible(R.id.acc_time, true);
                String accDuration = dataChangeInterface != null ? dataChangeInterface.mills2Duration(String.valueOf(info3.getStopAccTime())) : null;
                replayViewHelper.setText(R.id.acc_time, accDuration);
            }
            // Date and clock time both come from startTime, each formatted with its own pattern in
            // the default time zone.
            replayViewHelper.setText(R.id.start_date, TimeUtils.millis2String(info3.getStartTime(), new SimpleDateFormat("MM/dd")));
            replayViewHelper.setText(R.id.start_time, TimeUtils.millis2String(info3.getStartTime(), new SimpleDateFormat("HH:mm")));
        }
        QuickSelectViewV2 quickSelectViewV2 = this.selectView;
        // The highlight compares with equals against the view's selectedTravel, so only rows equal
        // to that field are marked.
        if (Objects.equals(currentTravelBean, quickSelectViewV2.selectedTravel)) {
            replayViewHelper.setSelected(R.id.item_view, true);
        } else {
            replayViewHelper.setSelected(R.id.item_view, false);
        }
        // The expand click gets this adapter while the row click gets the selector view, so
        // expanding and selecting go to different receivers.
        replayViewHelper.setOnClickListener(R.id.replay_expand, new ReplayStripClickListener(4, currentTravelBean, this));
        replayViewHelper.setOnClickListener(R.id.item_view, new ReplayStripClickListener(5, currentTravelBean, quickSelectViewV2));
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final int getItemLayout() {
        // Both layout accessors end at tripItemLayout from the selector view.
        return getLayoutId();
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final int getLayoutId() {
        return this.selectView.tripItemLayout;
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final void setupRecycler(Context context, ReplayBaseAdapter replayBaseAdapter) {
        // Unlike the pickers, this list neither removes nor adds item decorations.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(customLinearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(replayBaseAdapter);
        }
    }
}
