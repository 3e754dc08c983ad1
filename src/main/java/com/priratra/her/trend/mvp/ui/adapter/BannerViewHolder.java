/*
 * Fills a rotating image banner from a list of adverts, reports each advert the first time its
 * page is selected, and routes taps by advert type. setData builds matching image and title lists
 * in list order, installs a Glide-backed loader and the click and page listeners, and calls start
 * last. Both listeners look up the advert in the same list, so banner pages line up with list
 * positions. The exported flag on each AdvertBean is the shared state that limits the timed report
 * to one per advert object.
 */
package com.priratra.her.trend.mvp.ui.adapter;

import app.analytics.callback.EventBroadcaster;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.router.JumpRouter;
import router.ActivityNavigator;

import com.jess.arms.base.BaseHolder;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.trend.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description banner parent view
 */
public class BannerViewHolder extends BaseHolder<List<AdvertBean>> {
    public Banner banner;

    public BannerViewHolder(View itemView) {
        super(itemView);
        this.banner = itemView.findViewById(R.id.trendsBanner);
    }

    @Override
    public void setData(@NonNull List<AdvertBean> list, int position) {
        if(list == null) return;

        // The loader receives the image strings collected below, so the cast of path to String
        // holds for this banner.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setAdjustViewBounds(true);
                GlideUtil.load(imageView,(String)path);
            }
        });
        //设置图片集合
        List<String> titles = new ArrayList<>();
        List<String> images = new ArrayList<>();
        // Titles and images are added in one loop, so index i of both lists, and of the banner,
        // refers to list element i.
        for(AdvertBean bn : list){
            titles.add(bn.getTitle());
            images.add(bn.getImg());
        }
        banner.setImages(images);
        //设置标题
        banner.setBannerTitles(titles);
        banner.setOnBannerListener(index -> onBannerItemClick(list, position, index));
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AdvertBean advertBean = list.get(position);
                // The flag stays set on the bean, so rebinding the same list or swiping back to a
                // page does not report that advert again.
                if(!advertBean.isExport())
                {
                    EventBroadcaster.reportTimed(banner.getContext(),"trendBanner",
                            advertBean.getId(),
                            position,
                            advertBean.getTitle(),
                            advertBean.getUrl());
                    advertBean.setExport(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //banner设置方法全部调用完毕，在调用
        banner.start();
    }

    //banner监听
    private void onBannerItemClick(List<AdvertBean> data, int actPos, int pos) {
        // A click index at or past the end of the list is ignored. actPos is the holder's
        // position, and it is recorded with the click in place of the page index.
        if (pos >= data.size()) return;

        AdvertBean advertBean = data.get(pos);
        EventBroadcaster.recordSession(banner.getContext(), "trendBanner",
                advertBean.getId(),
                actPos,
                advertBean.getTitle(),
                advertBean.getUrl());
        // Type "1" opens the URL in a web page titled with the advert title, and "2" passes the
        // URL to the jump router. Any other type is only recorded.
        switch (advertBean.getType()) {
            case "1": {
                //web
                ActivityNavigator.openWeb(
                        banner.getContext(),
                        advertBean.getUrl(),
                        advertBean.getTitle());
                break;
            }
            case "2": {
                JumpRouter.dispatchJump(
                        banner.getContext(),
                        advertBean.getUrl(),
                        "",
                        "trendBanner");
                break;
            }
        }
    }

    public static Banner getBanner(BannerViewHolder bannerViewHolder) {
        return bannerViewHolder.banner;
    }
}
