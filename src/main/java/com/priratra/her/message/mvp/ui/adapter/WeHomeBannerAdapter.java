/*
 * Banner page adapter that chooses a layout for each item type and, on video-show float pages,
 * sets up the embedded VideoShowFloatView from the logged-in user and the item's goddess data.
 * Male users with random video match enabled see the goddess card, and users who are not male see
 * the video-call invite. The video URL is stored as the view's tag and played only if the media
 * player engine is already ready.
 */
package com.priratra.her.message.mvp.ui.adapter;

import app.live.room.MediaPlayerController;

import android.text.TextUtils;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.WeHomeBannerItemBean;
import com.priratra.her.message.mvp.ui.widget.VideoShowFloatView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class WeHomeBannerAdapter extends BaseBannerAdapter<WeHomeBannerItemBean> {

    @Override
    public void bindData(BaseViewHolder<WeHomeBannerItemBean> holder, WeHomeBannerItemBean data, int position, int pageSize) {
        // The type is taken from mList.get(position), the same source getViewType returns, and not from
        // data.
        if (mList.get(position).getType() == WeHomeBannerItemBean.TYPE_VIDEO_SHOW_FLOAT_VIEW) {
            VideoShowFloatView floatView = (VideoShowFloatView) holder.findViewById(R.id.video_show_float_view);
            // Male users without random video match enabled get neither showGoddess nor
            // showVideoCallInvite from this bind.
            if (LoginUserService.getInstance().isMale() && LoginUserService.getInstance().isShowRandomVideoMatch()) {
                if (data.getGoddessBean() != null) {
                    floatView.showGoddess(data.getGoddessBean());
                }
            } else if (!LoginUserService.getInstance().isMale()) {
                floatView.showVideoCallInvite();
            }
            if (data.getGoddessBean() != null) {
                if (!TextUtils.isEmpty(data.getGoddessBean().getVideoUrl())) {
                    // The URL is set as the tag even when the engine is not ready, so it stays on
                    // the view when playback does not start here.
                    floatView.setTag(data.getGoddessBean().getVideoUrl());
                    if (MediaPlayerController.isEngineReady()) {
                        floatView.playVideo(data.getGoddessBean().getVideoUrl());
                    }
                }

            }
        }

    }

    @Override
    public int getViewType(int position) {
        return mList.get(position).getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any type other than the float view, including TYPE_WE_HOME and unknown values, uses the
        // we-home layout.
        if (viewType == WeHomeBannerItemBean.TYPE_VIDEO_SHOW_FLOAT_VIEW) {
            return R.layout.item_float_view_layout;
        } else if (viewType == WeHomeBannerItemBean.TYPE_WE_HOME) {
            return R.layout.item_we_home_layout;
        } else {
            return R.layout.item_we_home_layout;
        }
    }
}
