/*
 * Shows a workbench list of WorkingIconBean items as two kinds of row, title rows and icon rows,
 * chosen for each item by isTitle(). Binding puts each bean on its item view as the tag. A tap on
 * an icon row reads the bean back in onClick and maps its local activity id to a screen launch.
 * Launches go through the activity of the fragment held by the registered listener, so that
 * listener must be a FaceWorkingFragment.WorkingClickListener.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AccountBookListActivity;
import com.bralador.logistics.activity.AutoListActivity;
import com.bralador.logistics.activity.BindingActivity;
import com.bralador.logistics.activity.CanceledOrderListActivity;
import com.bralador.logistics.activity.CarManageActivity;
import com.bralador.logistics.activity.ChargeAccountListActivity;
import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.activity.FreightBillListActivity;
import com.bralador.logistics.activity.OrderListActivity;
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.activity.StockClerkListActivity;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.fragment.FaceWorkingFragment.WorkingClickListener;
import com.bralador.logistics.oldbean.WorkingIconBean;

import java.util.List;

public class WorkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public LayoutInflater inflater;
    public List<WorkingIconBean> items;
    /**
     * Used by onBindViewHolder to load icon images through ImageGlideUtil.
     */
    public Context context;
    public WorkingItemClickListener listener;

    public WorkingAdapter(Context context, List<WorkingIconBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 2 for title beans; any other type, including 0, gets an icon
        // row.
        if (viewType==2) {
            return new TitleViewHolder(inflater.inflate(R.layout.adapter_working_title, null));
        } else {
            return new IconViewHolder(inflater.inflate(R.layout.adapter_working_item, null));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount returns 0 for a null list, so this is only reached with a list present.
        if (items.get(position).isTitle()) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            // Only clicks on a view with id rl_working_layout navigate. The listener is set on
            // each icon row's item view, so dispatch depends on that view's id.
            switch (v.getId()) {
                case R.id.rl_working_layout:
                    // onBindViewHolder set the tag of every bound row to its bean, so this cast
                    // holds.
                    WorkingIconBean item = (WorkingIconBean) v.getTag();
                    // 根据图标对应的页面编号，从监听器所在页面打开对应页面
                    int localActivityId = item.getLocalActivityId();
                    // This cast throws ClassCastException for any other WorkingItemClickListener;
                    // the fragment's activity is read at click time.
                    Activity activity = ((WorkingClickListener) listener).fragment.getActivity();
                    // Plan list ids 32, 36, 37, 38, 57 and 58 open PlanListActivity with types 1
                    // to 6 in that order. Order list ids 39 to 43 and 66 pass 0, 1, 2, 3, 6 and 7.
                    // An id with no case, such as 33, does nothing.
                    switch (localActivityId) {
                        case 32:
                            PlanListActivity.startWithListType(activity, 1);
                            break;
                        case 64:
                            CanceledOrderListActivity.start(activity);
                            break;
                        case 66:
                            OrderListActivity.start(activity, 7);
                            break;
                        case 57:
                            PlanListActivity.startWithListType(activity, 5);
                            break;
                        case 58:
                            PlanListActivity.startWithListType(activity, 6);
                            break;
                        case 36:
                            PlanListActivity.startWithListType(activity, 2);
                            break;
                        case 37:
                            PlanListActivity.startWithListType(activity, 3);
                            break;
                        case 38:
                            PlanListActivity.startWithListType(activity, 4);
                            break;
                        case 39:
                            OrderListActivity.start(activity, 0);
                            break;
                        case 40:
                            OrderListActivity.start(activity, 1);
                            break;
                        case 41:
                            OrderListActivity.start(activity, 2);
                            break;
                        case 42:
                            OrderListActivity.start(activity, 3);
                            break;
                        case 43:
                            OrderListActivity.start(activity, 6);
                            break;
                        case 44:
                            FreightBillListActivity.launch(activity);
                            break;
                        case 48:
                            DriverManageActivity.launch(activity);
                            break;
                        case 49:
                            CarManageActivity.launch(activity);
                            break;
                        case 50:
                            BindingActivity.start(activity);
                            break;
                        case 69:
                            StockClerkListActivity.start(activity, 2);
                            break;
                        case 70:
                            AutoListActivity.start(activity);
                            break;
                        case 71:
                            ChargeAccountListActivity.start(activity);
                            break;
                        case 72:
                            AccountBookListActivity.start(activity);
                            break;
                        default:
                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    }

    public void setOnItemClickListener(WorkingItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * It declares no methods; it is only the type accepted by setOnItemClickListener, and onClick
     * casts it to WorkingClickListener.
     */
    public interface WorkingItemClickListener {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkingIconBean working = items.get(position);
        // Every row gets its bean as tag; icon rows set the same bean again below.
        holder.itemView.setTag(working);
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.titleText.setText(working.getTitleName());
            // Both branches set visibility because holders are recycled: a title holder reused at
            // position 0 must hide a divider that was shown earlier, and the reverse.
            if (position==0) {
                titleViewHolder.divider.setVisibility(View.GONE);
            }else {
                titleViewHolder.divider.setVisibility(View.VISIBLE);
            }
        }else if (holder instanceof IconViewHolder){
            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            iconViewHolder.nameText.setText(working.getTitleName());
            iconViewHolder.itemView.setTag(items.get(position));
            // Only icon rows get the click listener, so taps on title rows do nothing.
            iconViewHolder.itemView.setOnClickListener(this);
            // A null or empty URL falls back to the bean's drawable resource id; otherwise the
            // image is loaded from the URL.
            if (working.getImageUrl()!=null&&!working.getImageUrl().isEmpty()) {
                ImageGlideUtil.instance(context).loadCamera(working.getImageUrl(), iconViewHolder.iconView);
            }else {
                iconViewHolder.iconView.setImageResource(working.getImageId());
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return items != null ? items.size() : 0;
    }

    /**
     * The divider is looked up as a TextView with id view_line1, and only its visibility is
     * changed.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_textview);
            divider = (TextView) itemView.findViewById(R.id.view_line1);
        }

        public TextView titleText;

        public TextView divider;
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public IconViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_textview);
            iconView = (ImageView) itemView.findViewById(R.id.iv_bench_icon);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_working_layout);
        }

        public ImageView iconView;

        public TextView nameText;

        public RelativeLayout itemLayout;

    }

}
