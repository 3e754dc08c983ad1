package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.UserBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The grid of the accost popup: each cell shows a user's avatar and nickname. Every user shown
 * starts selected; a tap on a cell unselects or selects that user again.
 */
public class CallStateManager extends BaseAdapter {

    private final Context context;
    private final List<UserBean> users = new ArrayList<>();
    private final Set<UserBean> selected = new LinkedHashSet<>();

    public CallStateManager(Context context, List<UserBean> users) {
        this.context = context;
        update(users);
    }

    /** Shows these users instead, all of them selected. */
    public void update(List<UserBean> users) {
        this.users.clear();
        this.users.addAll(users);
        selected.clear();
        selected.addAll(users);
        notifyDataSetChanged();
    }

    /** The selected users, in the order they are shown. */
    public List<UserBean> getSelectedUsers() {
        List<UserBean> result = new ArrayList<>();
        for (UserBean user : users) {
            if (selected.contains(user)) {
                result.add(user);
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public UserBean getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = convertView instanceof LinearLayout ? (LinearLayout) convertView : newCell();
        UserBean user = users.get(position);
        GlideUtil.loadCircleImage(user.getAvatar(), (ImageView) cell.getChildAt(0));
        ((TextView) cell.getChildAt(1)).setText(user.getNickname());
        cell.setAlpha(selected.contains(user) ? 1f : 0.4f);
        cell.setOnClickListener(v -> {
            if (!selected.remove(user)) {
                selected.add(user);
            }
            notifyDataSetChanged();
        });
        return cell;
    }

    private LinearLayout newCell() {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
        cell.addView(new TextView(context));
        return cell;
    }
}
