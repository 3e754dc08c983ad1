// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.lib.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import java.util.ArrayList;
import java.util.List;

public class BankTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<BankModel> models = new ArrayList<>();
    private int checked = -1;

    public BankTypeAdapter(Context context) {
        this.context = context;
    }

    public void addModels(List<BankModel> banks) {
        if (banks != null) {
            models.addAll(banks);
            notifyDataSetChanged();
        }
    }

    public void setCheck(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** One checkable row per bank; the module's row layout is not part of this app. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView : new CheckedTextView(context);
        row.setText(String.valueOf(models.get(position)));
        row.setChecked(position == checked);
        return row;
    }
}
