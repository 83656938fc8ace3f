/*
 * RecyclerView adapter listing AMap search tips, one row per Tip with its name and address. Each
 * bound row stores its Tip as the view tag and uses the adapter as its click listener. A click on
 * a row with id rl_bill_layout, once a listener is set, empties the activity's address list and
 * moves the map camera to the tip's point. OnItemClickListener declares no methods; onClick casts
 * the set listener to MapSelectItemListener to reach the activity.
 */
package app.mapselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.bralador.logistics.R;
import com.bralador.logistics.map.MapSelectActivity;
import com.bralador.logistics.map.MapSelectItemListener;

import java.util.List;

public class TipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context mContext;
    /**
     * Stored by reference, not copied, so any clear of mList also empties the list object the
     * caller passed in.
     */
    public List<Tip> mList;
    /**
     * Null until setOnItemClickListener is called. It must be a MapSelectItemListener, or the cast
     * in onClick throws ClassCastException.
     */
    public OnItemClickListener onItemClickListener;
    
    public TipAdapter(Context mContext, List<Tip> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_map_select, parent, false));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TipViewHolder viewHolder = (TipViewHolder) holder;
        Tip tip = mList.get(position);
        // The tag is reset on every bind because holders are reused for other positions; onClick
        // reads the Tip back from it.
        viewHolder.itemView.setTag(tip);
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.nameView.setText(tip.getName());
        viewHolder.addressView.setText(tip.getAddress());
    }
    
    @Override
    public int getItemCount() {
        return mList.size();
    }
    
    @Override
    public void onClick(View v) {
        if (onItemClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_bill_layout:// 点击搜索出来地址的响应事件
                MapSelectItemListener itemListener = (MapSelectItemListener) onItemClickListener;
                Tip t = (Tip) v.getTag();
                TipAdapter tipAdapter = itemListener.activity.addressAdapter;
                // The suggestion rows are cleared and the adapter notified before the camera
                // moves.
                tipAdapter.mList.clear();
                tipAdapter.notifyDataSetChanged();
                MapSelectActivity mapSelectActivity = itemListener.activity;
                CameraUpdate mCameraUpdate = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(new LatLng(t.getPoint().getLatitude(), t.getPoint().getLongitude()), 18, 30, 30));
                mapSelectActivity.aMap.moveCamera(mCameraUpdate);
                break;
        }
    }
    
    public interface OnItemClickListener {
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public class TipViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        
        public TipViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_city_name);
            addressView = (TextView) v.findViewById(R.id.tv_address_name);
        }
    }
}
