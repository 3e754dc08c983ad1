// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.lib.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.talvatia.pay.http.model.AllInstalRateRes;
import java.util.ArrayList;
import java.util.List;

public class InstallAdapter extends BaseAdapter {
    private final Context context;
    private final List<AllInstalRateRes.RateListBean> rates = new ArrayList<>();
    private InstallClickListener listener;

    public InstallAdapter(Context context, boolean clickable) {
        this.context = context;
    }

    public void addModels(List<AllInstalRateRes.RateListBean> list, InstallClickListener listener) {
        this.listener = listener;
        if (list != null) {
            rates.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return rates.size();
    }

    @Override
    public Object getItem(int position) {
        return rates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** One row per plan ("12期"); a tap reports the plan. The module's cell layout is not part of this app. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        AllInstalRateRes.RateListBean bean = rates.get(position);
        cell.setText(bean.instal_num + "期");
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.click(bean);
            }
        });
        return cell;
    }

    public interface InstallClickListener {
        void click(AllInstalRateRes.RateListBean bean);
    }
}
