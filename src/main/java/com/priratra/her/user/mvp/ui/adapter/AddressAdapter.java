/*
 * Declares a RecyclerView adapter whose item count is always zero, so a list using it shows no
 * rows and never asks it to create or bind a holder.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {


    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        protected AddressViewHolder() {
            super(null);
        }
    }
}
