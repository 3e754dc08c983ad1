/*
 * Shows cars two per row in a grid, grouped into three sections by the bean's type code ("1", then
 * "2", then "3"), with a title above the first row of each section. replaceData builds the flat
 * list, pads each section to an even length with blank beans, and records where the second and
 * third sections begin. getItemCount reports rows rather than cars. convert maps each row back to
 * list indexes 2r and 2r+1 and uses the recorded starts to pick the title. Taps on a real car go
 * to the listener set through setOnCarClickListener.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.CarListBean;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 购车 Adapter
 */
public class BuyCarListAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {


    /**
     * List index where the type "3" cars begin. replaceData sets it, and it is always even because
     * the sections before it are padded.
     */
    public int privateSectionStart;
    /**
     * List index where the type "2" cars begin, equal to the padded count of type "1" cars. It is
     * 0 when there are no type "1" cars.
     */
    public int plushSectionStart;

    public BuyCarListAdapter() {
        super(R.layout.item_car_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CarListBean carListBean) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_sort_title);

        ImageView ivLeft = baseViewHolder.getView(R.id.ivLeftCar);
        TextView tvLeftName = baseViewHolder.getView(R.id.tvLeftCarName);
        TextView tvLeftPrice = baseViewHolder.getView(R.id.tvLeftCarPrice);

        ImageView ivRight = baseViewHolder.getView(R.id.ivRightCar);
        TextView tvRightName = baseViewHolder.getView(R.id.tvRightCarName);
        TextView tvRightPrice = baseViewHolder.getView(R.id.tvRightCarPrice);
        // The bean passed in is not used. Each row covers two list entries, so the cars are read
        // by row index instead: for example, row 2 shows entries 4 and 5.
        final CarListBean leftCar = getData().get(getRowPosition(baseViewHolder) * 2);

        final CarListBean rightCar = getData().get(getRowPosition(baseViewHolder) * 2 + 1);

        // Row 0 gets the "classic" title only when type "1" cars exist. If there are none, row 0
        // falls to the checks below and gets the "plush" or "private" title.
        if (getRowPosition(baseViewHolder) == 0 && plushSectionStart > 0) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.sort_classic);
        } else {
            // The "plush" title is skipped when the two starts are equal, meaning there are no
            // type "2" cars. In that case the same row gets the "private" title from the next
            // branch. Example: starts 4 and 6 give row 2 "plush" and row 3 "private".
            if (getRowPosition(baseViewHolder) * 2 == plushSectionStart && plushSectionStart != privateSectionStart) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.sort_plush);
            } else if (getRowPosition(baseViewHolder) * 2 == privateSectionStart) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.sort_private);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        GlideUtil.load(mContext, leftCar.getImg(), ivLeft, R.drawable.shape_empty_nothing);
        tvLeftName.setText(leftCar.getName());
        tvLeftPrice.setText(String.format(mContext.getResources().getString(R.string.starting_price), leftCar.getNewPrice()));
        ivLeft.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (carClickListener != null){
                    carClickListener.onCarClick(leftCar);
                }
            }
        });

        // An empty image URL marks a blank slot. This covers the padding beans, and also any real
        // car that has no image; both show as an empty image with cleared texts.
        if (!TextUtils.isEmpty(rightCar.getImg())) {
            GlideUtil.load(mContext, rightCar.getImg(), ivRight, R.drawable.shape_empty_nothing);
            tvRightName.setText(rightCar.getName());
            tvRightPrice.setText(String.format(mContext.getResources().getString(R.string.starting_price), rightCar.getNewPrice()));
        } else {
            ivRight.setImageDrawable(new ColorDrawable());
            tvRightName.setText("");
            tvRightPrice.setText("");
        }

        ivRight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The same empty-image test keeps taps on blank slots from reaching the listener.
                if (!TextUtils.isEmpty(rightCar.getImg()) && carClickListener != null){
                    carClickListener.onCarClick(rightCar);
                }
            }
        });

    }

    /**
     * Converts the adapter position to a row index by removing header rows. Row r then covers list
     * indexes 2r and 2r+1.
     */
    public final int getRowPosition(BaseViewHolder helper) {
        return helper.getAdapterPosition() - getHeaderLayoutCount();
    }


    @Override
    public int getItemCount() {
        // Rounds an odd size up, so the count is rows = ceil(size / 2) plus headers. Example: 7
        // entries give 4 rows. replaceData already pads to an even size, so this only matters for
        // data added another way.
        int itemCount = getData().size() % 2 == 0 ? getData().size() : getData().size() + 1;

        return itemCount / 2 + getHeaderLayoutCount();
    }

    @Override
    public void replaceData(@NonNull Collection<? extends CarListBean> newData) {
        // Only beans whose type is "1", "2" or "3" are kept. Each is copied in the order it
        // appears in newData, section by section.
        ArrayList<CarListBean> newList = new ArrayList<>();
        for (CarListBean carListBean : newData) {
            if ("1".equals(carListBean.getType())) {
                newList.add(carListBean);
            }
        }
        // A blank bean fills an odd section so the next section starts on a new row. Example: 3
        // type "1" cars become 4 entries, and plushSectionStart becomes 4.
        if (newList.size() % 2 != 0) {
            CarListBean carListBean = new CarListBean();
            carListBean.setImg("");
            carListBean.setName("");
            carListBean.setNewPrice("");
            carListBean.setType("1");
            newList.add(carListBean);

        }
        // Recorded after padding, so this index is even and points at the first entry of a new
        // row.
        plushSectionStart = newList.size();

        for (CarListBean carListBean : newData) {
            if ("2".equals(carListBean.getType())) {
                newList.add(carListBean);
            }
        }

        if (newList.size() % 2 != 0) {
            CarListBean carListBean = new CarListBean();
            carListBean.setImg("");
            carListBean.setName("");
            carListBean.setNewPrice("");
            carListBean.setType("1");
            newList.add(carListBean);
        }
        // Example continued: 2 type "2" cars bring the size to 6, which needs no padding, so the
        // type "3" section starts at 6 (row 3).
        privateSectionStart = newList.size();

        for (CarListBean carListBean : newData) {
            if ("3".equals(carListBean.getType())) {
                newList.add(carListBean);
            }
        }
        if (newList.size() % 2 != 0) {
            CarListBean carListBean = new CarListBean();
            carListBean.setImg("");
            carListBean.setName("");
            carListBean.setNewPrice("");
            carListBean.setType("1");
            newList.add(carListBean);

        }

        // Padding the last section keeps the total even, so every row has a real or blank right
        // slot to read.
        super.replaceData(newList);
    }


    /**
     * Receives taps on non-blank cars. It may be null, and convert checks for null before each
     * call.
     */
    public CarClickListener carClickListener;


    public void setOnCarClickListener(CarClickListener listener) {
        carClickListener = listener;
    }

    public interface CarClickListener {
        void onCarClick(CarListBean carListBean);
    }

}
