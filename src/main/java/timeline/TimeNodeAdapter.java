/*
 * RecyclerView adapter that draws a vertical timeline of TimeNodeBean items, one row per node with
 * a bracketed sign label, a time text and connector lines above and below. The list is kept by
 * reference, so changes to it must be followed by a notify call.
 */
package timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.oldbean.TimeNodeBean;

import app.util.ActivityUtil;

import java.util.List;

public class TimeNodeAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<TimeNodeBean> nodes;

    public TimeNodeAdapter(Context context, List<TimeNodeBean> oldNodes) {
        inflater = LayoutInflater.from(context);
        nodes = oldNodes;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, so onBindViewHolder can cast any holder
        // to TimeNodeViewHolder.
        View view = inflater.inflate(R.layout.item_form_time_one, parent, false);
        return new TimeNodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TimeNodeBean stationInfo = nodes.get(position);
        TimeNodeViewHolder viewHolder = (TimeNodeViewHolder) holder;
        // Both lines are set in every branch because holders are recycled. With three nodes, row 0
        // hides its upper line, row 2 its lower line and row 1 shows both; a single node hides
        // both.
        if (position == 0) {
            viewHolder.lineUp.setVisibility(View.GONE);
        }else {
            viewHolder.lineUp.setVisibility(View.VISIBLE);
        }
        if (position == nodes.size()-1) {
            viewHolder.lineDown.setVisibility(View.GONE);
        }else {
            viewHolder.lineDown.setVisibility(View.VISIBLE);
        }
        // The sign is wrapped in 【 and 】 using the builder from ActivityUtil.newBuilder.
        viewHolder.stationName.setText(ActivityUtil.newBuilder("【").append(stationInfo.getTimeSign()).append("】").toString());
        viewHolder.timeText.setText(stationInfo.getTimeNode());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return nodes == null ? 0 : nodes.size();
    }

    public class TimeNodeViewHolder extends RecyclerView.ViewHolder{

        public TextView stationName; //站点名
        public TextView timeText;  //时间文本
        public TextView lineUp;
        public TextView lineDown;

        public TimeNodeViewHolder(View itemView) {
            super(itemView);
            stationName = itemView.findViewById(R.id.tv_stationname_station);
            timeText = itemView.findViewById(R.id.tv_time_station);
            lineUp = itemView.findViewById(R.id.id_line_up);
            lineDown = itemView.findViewById(R.id.id_line_down);
        }
    }
}
