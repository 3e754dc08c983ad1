/*
 * Shows a list in a focusable popup window as rows with a phone number, a "+" prefix and a round
 * head image. The constructor stores the list, context and callback first, then init inflates the
 * popup layout, sizes the window, attaches the adapter and wires the caller's item-click listener.
 * The inner adapter reads the outer items and context fields directly, with no copy of its own.
 * Although the class is generic, getView casts every element to LoginWayEntity, so a list of any
 * other type fails when its rows are drawn.
 */
package app.popup2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonsdk.db.entity.LoginWayEntity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.login.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 弹框选择手机号
 * </pre>
 */

public class AccountPopup<T> extends PopupWindow {

    /**
     * Set in init from the inflated layout; it stays null until init has run.
     */
    public ListView listView;
    public List<T> items;
    public Context context;
    public LayoutInflater inflater;
    public ItemAdapter adapter;
    public PopupCallback callback;


    /**
     * The fields are assigned before init because init uses inflater and items.
     */
    public AccountPopup(Context context, List<T> lists,
                        AdapterView.OnItemClickListener onItemClick, PopupCallback callback) {
        super(context);
        inflater = LayoutInflater.from(context);
        items = lists;
        this.context = context;
        this.callback = callback;
        init(onItemClick);
    }

    /**
     * The caller's click listener goes straight onto the ListView, so it receives the row position
     * and can index items with it.
     */
    private void init(AdapterView.OnItemClickListener onItemClick) {
        // 设置PopupWindow的View
        View view = inflater.inflate(R.layout.select_phone_dialog, null);
        // The window is then made focusable and sized: its width is the screen width minus the
        // dp_80 dimension in pixels, so a 1080 px screen where dp_80 resolves to 240 px gives 840
        // px, and its height wraps the content.
        this.setContentView(view);
        // 获取焦点
        this.setFocusable(true);
        // 设置PopupWindow的宽
        this
                .setWidth((int) (ScreenUtils.getScreenWidth() - view.getContext().getResources().getDimension(R.dimen.dp_80)));
        // 设置PopupWindow的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0);
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(dw);
        listView = (ListView) view.findViewById(R.id.select_listview);

        adapter = new ItemAdapter();
        // With a null list no adapter is attached, so getCount never reads the null list and the
        // list shows no rows.
        if (items != null) {
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(onItemClick);
    }

    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the live outer list on each call.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position in the list.
            return position;
        }

        @SuppressLint("CutPasteId")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Throws ClassCastException if T is not LoginWayEntity.
            final LoginWayEntity loginWayEntity = (LoginWayEntity) items.get(position);
            ViewHolder viewHolder;
            // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only once
            // per inflated row.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.selectphone_item, parent,
                    false);
                viewHolder = new ViewHolder();
                viewHolder.accountText = (TextView) view.findViewById(R.id.account_textview);
                viewHolder.accountImage = (ImageView) view.findViewById(R.id.account_image);
                viewHolder.deleteImage = (ImageView) view.findViewById(R.id.delete_account_image);
                viewHolder.prefixText = (TextView) view.findViewById(R.id.tv_prefix);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.accountText.setText(loginWayEntity.phoneNumber);
            // Shows "+" followed by StringUtils.null2Length0(phonePrefix).
            viewHolder.prefixText.setText("+" +  StringUtils.null2Length0(loginWayEntity.phonePrefix));
            // A null headImg becomes an empty string before loading, and the default circle head
            // drawable is passed along with it.
            GlideUtil.loadCircleImage( StringUtils.null2Length0(loginWayEntity.headImg),
                R.drawable.ic_default_circle_head, viewHolder.accountImage);
            return view;
        }

        /**
         * Holds one row's child views so that rebinding a recycled row skips the lookups.
         */
        public class ViewHolder {

            public TextView accountText;
            public TextView prefixText;
            public ImageView deleteImage;
            public ImageView accountImage;
        }
    }
}
