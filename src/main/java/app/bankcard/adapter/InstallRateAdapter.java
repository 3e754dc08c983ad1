/*
 * Binds a list of installment plans, one row each, showing the amount per period times the number
 * of periods, the fee text and a check mark for the selected plan. addRates prepends plans and
 * setSelectedPosition moves the mark, and both refresh all visible rows.
 */
package app.bankcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.http.model.AllInstalRateRes;
import com.talvatia.pay.utils.StringHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:分期费率列表适配器<br>
 */
public class InstallRateAdapter extends BaseAdapter {
    public Context context;
    public List<AllInstalRateRes.RateListBean> rateList;
    /**
     * Index of the checked row; -1, or any index outside the list, checks none.
     */
    public int selectedPosition = -1;

    public InstallRateAdapter(Context context) {
        this.context = context;
        rateList = new ArrayList<>();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Inserts the plans ahead of any already held, in their given order; selectedPosition is not
     * shifted, so it then points at whichever plan now has that index.
     */
    public void addRates(List<AllInstalRateRes.RateListBean> rates) {
        rateList.addAll(0,rates);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rateList == null ? 0 : rateList.size();
    }

    @Override
    public Object getItem(int position) {
        return rateList == null ? null : rateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when addRates prepends plans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstallRateViewHolder holder;
        // Inflates and caches the child views once per row view; recycled rows take the holder
        // back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.talvatia_item_install_rate, null);
            holder = new InstallRateViewHolder();
            holder.installLayout = convertView.findViewById(R.id.installLl);
            holder.checkImage = convertView.findViewById(R.id.checkIv);
            holder.stagesText = convertView.findViewById(R.id.stagesTv);
            holder.rateText = convertView.findViewById(R.id.rateTv);
            convertView.setTag(holder);
        } else {
            holder = (InstallRateViewHolder) convertView.getTag();
        }
        AllInstalRateRes.RateListBean bean = (AllInstalRateRes.RateListBean) getItem(position);

        // Shown as "￥" then instal_epay_amt passed through StringHelp.formatMoneyFen, then "*",
        // then instal_num and "期" (periods).
        holder.getStagesText().setText("￥" + StringHelp.formatMoneyFen(bean.instal_epay_amt) + "*" + bean.instal_num + "期");
        String rate;
        // In one-time fee mode the text says the fee instal_fpay_fee is paid at once with the
        // first period; otherwise it gives the fee instal_epay_fee included in each period, in
        // yuan per period.
        if (bean.isOneTimeFeeMode()) {
            rate = "首期需一次性支付手续费" + StringHelp.formatMoneyFen(bean.instal_fpay_fee) + "元";
        } else {
            rate = "含手续费" + StringHelp.formatMoneyFen(bean.instal_epay_fee) + "元/期";
        }
        holder.getRateText().setText(rate);

        // The image is set in both branches, so a recycled row never keeps the check mark of its
        // previous position.
        if (selectedPosition == position) {
            holder.getCheckImage().setImageResource(R.drawable.talvatia_install_cb_check);
        } else {
            holder.getCheckImage().setImageResource(R.drawable.talvatia_install_cb_uncheck);
        }
        return convertView;
    }

    /**
     * Inner holder stored as the row view's tag, so views are looked up once per inflated row.
     */
    public class InstallRateViewHolder {
        public ImageView checkImage;
        public TextView stagesText;
        public TextView rateText;
        public LinearLayout installLayout;

        public ImageView getCheckImage() {
            return checkImage;
        }

        public TextView getStagesText() {
            return stagesText;
        }

        public TextView getRateText() {
            return rateText;
        }
    }
}
