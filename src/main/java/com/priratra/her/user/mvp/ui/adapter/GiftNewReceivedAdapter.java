/*
 * Binds a list of GiftItem into item_gift_received rows through GiftViewHolder, which loads the
 * gift image with Glide and fills in the name and an optional count. Lit gifts (isLitGift equal to
 * 1) are fitted whole, with a default placeholder and error image. Other gifts are centre-cropped
 * and then passed through ImageTransformation.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.user.R;

import transform.ImageTransformation;

import java.util.List;

public class GiftNewReceivedAdapter extends DefaultAdapter<GiftItem> {

    /**
     * Copied into each holder when it is created, so a change only reaches holders made
     * afterwards; it starts false.
     */
    boolean showCount;


    public GiftNewReceivedAdapter(List<GiftItem> infos) {
        super(infos);

    }


    @NonNull
    @Override
    public BaseHolder<GiftItem> getHolder(@NonNull View view, int viewType) {
        return new GiftViewHolder(view,showCount);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_gift_received;
    }


    public static class GiftViewHolder extends BaseHolder<GiftItem> {
        ImageView giftImage;
        TextView nameText;
        TextView countText;
        boolean showCount;

        public GiftViewHolder(View itemView, boolean showCount) {
            super(itemView);
            this.showCount = showCount;
            giftImage = itemView.findViewById(R.id.iv_gift);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            countText = itemView.findViewById(R.id.tv_count);
        }

        @Override
        public void setData(@NonNull GiftItem data, int position) {

            // Only the value 1 selects the lit style; any other value takes the cropped path.
            if(data.getIsLitGift() == 1){
                Glide.with(giftImage.getContext())
                        .load(data.getImg())
                        .apply(new RequestOptions().fitCenter().placeholder(R.drawable.ic_default_circle).error(R.drawable.ic_default_circle))
                        .into(giftImage);
            }else {
                // CenterCrop runs first, so ImageTransformation receives the already cropped
                // bitmap.
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), new ImageTransformation());
                Glide.with(giftImage.getContext())
                        .load(data.getImg())
                        .apply(options)
                        .into(giftImage);
            }
            // A count of 3 shows as ×3; when counts are off, the view is hidden instead.
            if (showCount) {
                countText.setText("×" + data.getNum());
            } else {
                countText.setVisibility(View.GONE);
            }
            nameText.setText(data.getTitle());
        }
    }
}
