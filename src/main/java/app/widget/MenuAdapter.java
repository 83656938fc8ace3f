/*
 * Shows a list of menu labels, one TextView per label, and turns a tap on a label into opening a
 * screen. Each bound label carries its own text as tag and has the adapter as click listener;
 * onClick reads the tag and matches it against fixed strings in a switch. Screens are started from
 * the activity held by the registered listener. setOnItemClickListener must therefore be called
 * with a TextCarryActivity.MenuClickListener before taps do anything.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.AccountMsgActivity;
import com.bralador.logistics.activity.CarManageActivity;
import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.activity.CreatPlanActivity;
import com.bralador.logistics.activity.DriverAuthActivity;
import com.bralador.logistics.activity.DriverManageActivity;
import com.bralador.logistics.activity.FinanceActivity;
import com.bralador.logistics.activity.OrderActivity;
import com.bralador.logistics.activity.OrderDetailActivity;
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.activity.SendCarActivity2;
import com.bralador.logistics.map.MapSelectActivity;
import com.bralador.logistics.text.FloatingService;
import com.bralador.logistics.text.RecyclerViewActivity;
import com.bralador.logistics.text.TextCarryActivity;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter implements View.OnClickListener  {

    public LayoutInflater inflater;
    public List<String> items;
    public MenuItemClickListener listener;

    public MenuAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout parameters from the layout file are
        // not applied.
        MenuViewHolder menuViewHolder = new MenuViewHolder(inflater.inflate(R.layout.layout_textview, null));
        return menuViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuholder = (MenuViewHolder) holder;
        menuholder.label.setText(items.get(position));
        // The tag is the label text that onClick switches on. The listener is set on the TextView,
        // so only taps on it reach onClick.
        menuholder.label.setTag(items.get(position));
        menuholder.label.setOnClickListener(this);
        menuholder.itemView.setTag(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            String tag = (String) v.getTag();
            // 根据菜单文字，从监听器所在页面打开对应页面
            TextCarryActivity activity = ((TextCarryActivity.MenuClickListener) listener).activity;
            // Labels that match no case fall to default and do nothing; two of the cases open the
            // same RecyclerViewActivity.
            switch (tag) {
                case "\u60ac\u6d6e\u7a97":
                    // The activity is stored on the service before the running check, so it is
                    // updated even when the service is already up.
                    FloatingService.appContext = activity;
                    if (FloatingService.isRunning) {
                        break;
                    }
                    // Without overlay permission, a toast is shown and the system
                    // overlay-permission screen for this package is opened with request code 0;
                    // this tap does not start the service.
                    if (!Settings.canDrawOverlays(activity)) {
                        Toast.makeText(activity, "\u5f53\u524d\u65e0\u6743\u9650\uff0c\u8bf7\u6388\u6743", Toast.LENGTH_SHORT).show();
                        activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + activity.getPackageName())), 0);
                        break;
                    }
                    activity.startService(new Intent(activity, FloatingService.class));
                    break;
                case "\u8d26\u6237\u4fe1\u606f":
                    AccountMsgActivity.start(activity);
                    break;
                case "\u8fd0\u5355":
                    OrderActivity.launch(activity);
                    break;
                case "\u8d22\u52a1":
                    FinanceActivity.launch(activity);
                    break;
                case "\u53f8\u673a\u7ba1\u7406":
                    DriverManageActivity.launch(activity);
                    break;
                case "\u8f66\u8f86\u7ba1\u7406":
                    CarManageActivity.launch(activity);
                    break;
                case "\u8ba1\u5212\u5217\u8868":
                    PlanListActivity.start(activity);
                    break;
                case "\u81ea\u5b9a\u4e49lMger":
                    RecyclerViewActivity.launch(activity);
                    break;
                case "\u53f8\u673a\u8ba4\u8bc1":
                    DriverAuthActivity.start(activity);
                    break;
                case "\u521b\u5efa\u8ba1\u5212":
                    CreatPlanActivity.start(activity);
                    break;
                case "\u8fd0\u5355\u8be6\u60c5":
                    OrderDetailActivity.start(activity);
                    break;
                case "\u81ea\u5b9a\u4e49Decoration":
                    RecyclerViewActivity.launch(activity);
                    break;
                case "\u8ba1\u5212\u6d3e\u8f66":
                    // Math.random() > 0.5 gives true about half the time, so the boolean passed
                    // differs from tap to tap.
                    SendCarActivity2.start(activity, Math.random() > 0.5, null);
                    break;
                case "\u5730\u56fe":
                    MapSelectActivity.start(activity, 1);
                    break;
                case "\u5408\u540c\u5217\u8868":
                    ContractListActivity.launch(activity);
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnItemClickListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    public interface MenuItemClickListener {
        void menuItemClick(View clickItem, int position);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter; label is the
     * TextView with id tv_textview.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public MenuViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tv_textview);
        }

        public TextView label;
    }

}
