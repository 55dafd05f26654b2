package rx;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.instructlibrary.R;
import com.ww.instructlibrary.bean.InstructionRecordBean;

import java.util.List;

import utils.ScreenUtils;

/**
 * The rows of QueryHistoryActivity's list (written from its caller): one sent instruction per
 * row, as the old module's history view shows it. The list is the activity's own, so what the
 * activity puts in it is what the rows show.
 */
public final class RxSubscriber extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<InstructionRecordBean> data;

    @SuppressWarnings("unchecked")
    public RxSubscriber(List<?> data) {
        this.data = (List<InstructionRecordBean>) data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.v3_layout_history_item, parent, false);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructionRecordBean t = data.get(position);
        View row = holder.itemView;
        text(row, R.id.name, t.getInstructionName());
        text(row, R.id.imei, t.getImei());
        text(row, R.id.time, ScreenUtils.formatTime(t.getSendTime()));
        text(row, R.id.send, t.getSenderRiskAccount());
        // Status 1 succeeded, -1 failed; 0 and any other value read as still sending.
        int status = t.getStatus() == 1 ? R.string.instruct_rs10121
                : t.getStatus() == -1 ? R.string.instruct_rs10122 : R.string.instruct_rs10120;
        text(row, R.id.status, row.getContext().getString(status));
        text(row, R.id.style, t.getRequest());
        text(row, R.id.response_msg, TextUtils.isEmpty(t.getResponse()) ? "" : t.getResponse());
        text(row, R.id.response_time, t.getResponseTime() > 0 ? ScreenUtils.formatTime(t.getResponseTime()) : "");
    }

    private static void text(View row, int id, CharSequence value) {
        ((TextView) row.findViewById(id)).setText(value);
    }
}
