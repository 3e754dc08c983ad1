/*
 * Holds a RecyclerView row's two text views, looked up once in the constructor so that binding a
 * row needs no further searches.
 */
package com.priratra.her.login.app.country;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.login.R;

public class VH extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView codeText;

    public VH(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
        codeText = itemView.findViewById(R.id.tv_code);
    }
}
