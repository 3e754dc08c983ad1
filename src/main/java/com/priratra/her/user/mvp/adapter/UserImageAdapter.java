/*
 * Lists cover thumbnails with rounded corners, marks entries that have a video URL with a video
 * icon, and gives one row, selectedPosition, a highlighted frame background. Changing the
 * selection through setSelectedPosition rebinds every row, so the old highlight clears.
 */
package com.priratra.her.user.mvp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.user.R;

import java.util.List;

public class UserImageAdapter extends BaseQuickAdapter<VideoConverUrl, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public UserImageAdapter(@Nullable List<VideoConverUrl> data) {
        super(R.layout.item_user_img_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoConverUrl item) {

        // The video icon depends only on getVideoUrl being non-empty, whether or not a cover
        // exists.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            helper.setVisible(R.id.iv_video, true);
        } else {
            helper.setVisible(R.id.iv_video, false);
        }
        // A null cover becomes an empty string before loading; the corner radius is 5dp converted
        // to pixels.
        GlideUtil.loadRoundImage(StringUtils.null2Length0(item.getVideoCover()), (ImageView) helper.getView(R.id.iv_img), QMUIDisplayHelper.dpToPx(5));
        if (helper.getAbsoluteAdapterPosition() == selectedPosition) {
            helper.getView(R.id.fl_root).setBackgroundResource(R.drawable.shape_user_head_bg);
        } else {
            // Resource 0 removes the background, clearing the highlight left on a recycled row.
            helper.getView(R.id.fl_root).setBackgroundResource(0);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows because only convert applies the highlight, and both the old and the
        // new row must redraw.
        notifyDataSetChanged();
    }
}
