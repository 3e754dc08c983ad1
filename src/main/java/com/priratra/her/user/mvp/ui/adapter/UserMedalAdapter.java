/*
 * Binds MedalBean items through the DefaultAdapter base, reusing the item_gift_received layout.
 * Each holder loads the medal image with Glide and shows the medal name while hiding the count
 * text. The adapter's showWorn flag is copied into each holder when the holder is created.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.expose.model.MedalBean;
import com.priratra.her.user.R;

public class UserMedalAdapter extends DefaultAdapter<MedalBean> {

    public boolean showWorn;


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift_received;
    }

    @NonNull
    @Override
    public BaseHolder<MedalBean> getHolder(@NonNull View view, int viewType) {
        // showWorn is read only when a holder is created, so later changes do not reach holders
        // that already exist.
        return new MedalViewHolder(view, showWorn);
    }

    /**
     * Starts with null data in the base adapter; being protected, it can only be called from a
     * subclass or from this package.
     */
    protected UserMedalAdapter() {
        super(null);
    }


    public static class MedalViewHolder extends BaseHolder<MedalBean> {

        public ImageView giftImage;
        public TextView nameView;
        public TextView countView;
        public ImageView wearIcon;
        public ImageView notGetIcon;
        public boolean showWorn;


        public MedalViewHolder(View itemView, boolean showWorn) {
            super(itemView);
            this.showWorn = showWorn;
            giftImage = itemView.findViewById(R.id.iv_gift);
            nameView = itemView.findViewById(R.id.tv_gift_name);
            countView = itemView.findViewById(R.id.tv_count);
            wearIcon = itemView.findViewById(R.id.ivMedalWear);
            notGetIcon = itemView.findViewById(R.id.ivMedalNotGet);
        }

        @Override
        public void setData(@NonNull final MedalBean data, int position) {
            // The same circle drawable serves as placeholder and error image, and fitCenter keeps
            // the whole medal visible.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_default_circle)
                    .error(R.drawable.ic_default_circle);

            Glide.with(giftImage.getContext())
                    .load(data.getImg())
                    .apply(options)
                    .into(giftImage);
            nameView.setText(data.getName());
            // The count view is hidden on every bind.
            countView.setVisibility(View.GONE);
        }

    }
}
