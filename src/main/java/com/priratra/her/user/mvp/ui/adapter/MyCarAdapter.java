/*
 * Binds parking space items and reorders them on replaceData. Later end times come first, a
 * currently driving valid space is pulled to the top, and the first expired space is remembered so
 * a divider can be shown on its row. Each row shows one of two states. An expired item gets an
 * overdue mark and a renew button; a valid item gets its end time and a drive or stop-drive
 * button. These buttons appear only in editMode. Clicks go to CarActionListener, and starting a
 * drive also passes selectedCar, the last driving item that was bound.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.MyCarportBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<MyCarportBean, BaseViewHolder> {

    /**
     * Index of the first expired item after replaceData's ordering, or -1 when none is expired;
     * convert shows the divider on the row whose position matches it.
     */
    public int currentPosition;

    public CarActionListener listener;

    /**
     * Written by convert whenever a valid driving item is bound, so it follows bind order and
     * keeps its value across replaceData.
     */
    public MyCarportBean selectedCar;

    /**
     * Decides whether the drive, renew and driving views appear; rows only pick up a change when
     * they are rebound.
     */
    public boolean editMode;

    protected MyCarAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyCarportBean item) {
        boolean outDate = isExpired(item.getEnd_time());
        // Status "1" marks a car in use, but an expired item is still drawn as expired whatever
        // its status.
        boolean isDriving = "1".equals(item.getStatus());

        LinearLayout ll_split_out_date = helper.getView(R.id.ll_split_out_date);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_out_date = helper.getView(R.id.tv_out_date);
        TextView tv_driving = helper.getView(R.id.tv_driving);
        TextView tv_drive = helper.getView(R.id.tv_drive);
        TextView tv_renew = helper.getView(R.id.tv_renew);
        ImageView iv_overdue = helper.getView(R.id.iv_overdue);
        ImageView iv_img = helper.getView(R.id.iv_img);

        GlideUtil.load(mContext, item.getImg(), iv_img, R.drawable.shape_empty_nothing);

        // Only the row at the first expired position shows the divider; with currentPosition at -1
        // it matches no row.
        if (currentPosition == helper.getAdapterPosition() + getHeaderLayoutCount()) {
            ll_split_out_date.setVisibility(View.VISIBLE);
        } else {
            ll_split_out_date.setVisibility(View.GONE);
        }

        if (outDate) { //过期车位
            tv_drive.setVisibility(View.GONE);
            tv_name.setText(item.getName() + getStringRes(R.string.out_of_date_));
            tv_out_date.setVisibility(View.GONE);
            iv_overdue.setVisibility(View.VISIBLE);
            // Renew only appears in edit mode.
            tv_renew.setVisibility(editMode ? View.VISIBLE : View.GONE);
            tv_driving.setVisibility(View.GONE);
        } else { //未过期车位
            tv_name.setText(item.getName());
            tv_out_date.setVisibility(View.VISIBLE);
            iv_overdue.setVisibility(View.GONE);
            tv_out_date.setText(getFormattedString(R.string.end_time_, item.getEnd_time()));

            tv_drive.setVisibility(editMode ? View.VISIBLE : View.GONE);
            tv_renew.setVisibility(View.GONE);

            // Drive button turns into stop-drive for the car in use, and this bound item becomes
            // the car passed along when another is started.
            if (isDriving) {//正在开车
                tv_drive.setText(R.string.dont_drive); //不开车
                selectedCar = item;
                tv_driving.setVisibility(editMode ? View.VISIBLE : View.GONE);
            } else { //未开车
                tv_drive.setText(R.string.drive);
                tv_driving.setVisibility(View.GONE);
            }
        }

        // item and isDriving are captured per bind, so a click acts on the state as of the row's
        // last bind.
        tv_drive.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    if (isDriving) { //正在开车，进行取消操作
                        listener.onStopDrive(item);
                    } else { //未开车，检查是否可以开车  检查是否存在已选中车辆
                        listener.onStartDrive(item, selectedCar);
                    }
                }
            }
        });
        tv_renew.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    listener.onRenew(item);
                }
            }
        });
    }

    /**
     * Parses the pattern "yyyy-MM-dd HH:mm" in the default locale and time zone and compares it
     * with now; a string that fails to parse counts as not expired.
     */
    public final boolean isExpired(String expiredStr) {
        try {
            Calendar now = Calendar.getInstance();

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = dateFormat.parse(expiredStr);
            Calendar expiredTime = Calendar.getInstance();
            expiredTime.setTime(date);
            return expiredTime.before(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Passes the varargs on to Resources.getString, which fills the format placeholders of the
     * string resource.
     */
    public final String getFormattedString(int resid, Object... formatArgs) {
        return mContext.getResources().getString(resid, formatArgs);
    }

    public final String getStringRes(int resid) {
        return mContext.getResources().getString(resid);
    }

    @Override
    public void replaceData(@NonNull Collection<? extends MyCarportBean> items) {
        List<MyCarportBean> list = new ArrayList<>(items);
        // End times are compared as strings; with the fixed "yyyy-MM-dd HH:mm" layout this puts
        // the latest first.
        Collections.sort(list, (o1, o2) -> o2.getEnd_time().compareTo(o1.getEnd_time()));
        //如果有车辆正在开车 则放在第一个位置
        MyCarportBean driving = null;
        // Index 0 is skipped because an item already on top needs no move; if several valid items
        // are driving, the last one found is moved.
        for (int i = 0; i < list.size(); i++) {
            if (i != 0 && "1".equals(list.get(i).getStatus()) && !isExpired(list.get(i).getEnd_time())) {
                driving = list.get(i);
            }
        }
        if (driving != null) {
            list.remove(driving);
            list.add(0, driving);
        }
        //分离过期与未过期
        currentPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            if (isExpired(list.get(i).getEnd_time())) {
                currentPosition = i;
                break;
            }
        }
        super.replaceData(list);
    }

    public void setOnClickEventListener(CarActionListener listener) {
        this.listener = listener;
    }

    public interface CarActionListener {
        void onStopDrive(MyCarportBean item);

        void onRenew(MyCarportBean item);

        void onStartDrive(MyCarportBean item, MyCarportBean passOut);
    }
}
