/*
 * Lists LmtQueryLocalModel rows as bank entries. setItems copies the given models into the
 * adapter's own list and refreshes the view. getView builds each row from the model's insCd, using
 * BankUtils for the icon and the name, and shows the limit description only when one is present.
 */
package app.quickpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.http.model.LmtQueryLocalModel;

import util.BankUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 支持的银行adapter
* */
public class BankListAdapter extends BaseAdapter {
    public Context context;
    public List<LmtQueryLocalModel> items;

    public BankListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The list is cleared before the copy, so each call replaces the rows rather than adding to
     * them. A null argument makes addAll throw.
     */
    public void setItems(List<LmtQueryLocalModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null? 0: items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null? null: items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable across setItems calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Its holder is stored as the
        // view's tag, so later reuses skip findViewById.
        if(view == null) {
            view = View.inflate(context, R.layout.talvatia_quickpay_item_bank, null);
            holder = new ViewHolder();
            holder.setIconView((ImageView) view.findViewById(R.id.picIv));
            holder.setNameView((TextView) view.findViewById(R.id.nameTv));
            holder.setDescView((TextView) view.findViewById(R.id.desTv));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LmtQueryLocalModel model = (LmtQueryLocalModel) getItem(i);
        holder.getIconView().setImageResource(BankUtils.getBankIconRes(model.insCd));
        holder.getNameView().setText(BankUtils.getBankName(model.insCd));
        if(TextUtils.isEmpty(model.lmtDes)) {
            holder.getDescView().setVisibility(View.GONE);
        } else {
            // This is set to VISIBLE on purpose, because a recycled row may still be hidden from
            // an earlier model with no description.
            holder.getDescView().setVisibility(View.VISIBLE);
            holder.getDescView().setText(model.lmtDes);
        }
        return view;
    }

    /**
     * Caches one row's icon, name and description views for reuse when the row is recycled.
     */
    public class ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView descView;

        public ImageView getIconView() {
            return iconView;
        }

        public void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public TextView getDescView() {
            return descView;
        }

        public void setDescView(TextView descView) {
            this.descView = descView;
        }
    }
}
