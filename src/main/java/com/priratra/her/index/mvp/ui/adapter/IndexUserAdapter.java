/*
 * RecyclerView adapter mixing two row kinds from IndexContentBean, whose type field is the view
 * type: 2 selects the banner layout and holder, and any other value, including 1, the user layout
 * and IndexUserHolder. getItemViewType, getLayoutId and getHolder must agree on these numbers.
 * User holders share the observer passed to the constructor, get starSvga on attach and stopSVGA
 * on detach, and have hideLine called when the next row is a banner. Banner holders feed a
 * carousel from the bean's advert list, route clicks by advert type and report each advert's first
 * page selection.
 */
package com.priratra.her.index.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.analytics.callback.EventBroadcaster;
import app.router.JumpRouter;
import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.IndexContentBean;
import com.priratra.her.index.util.IndexPlayVideoObserver;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class IndexUserAdapter extends DefaultAdapter<IndexContentBean> {


    /**
     * Handed to every user holder created in getHolder; replacing it later reaches only holders
     * created afterwards.
     */
    public IndexPlayVideoObserver playVideoObserver;
    /**
     * Volatile, so a write from one thread is seen by reads on another without locking.
     */
    public volatile boolean isBusy = false;

    public IndexUserAdapter(IndexPlayVideoObserver observer, List<IndexContentBean> list) {
        super(list);
        this.playVideoObserver = observer;
    }



    @Override
    public void onBindViewHolder(BaseHolder<IndexContentBean> baseHolder, int position) {
        // The super call binds the holder first, so hideLine runs after it; the bound check keeps
        // getItem(position + 1) in range, so the last row is never changed.
        super.onBindViewHolder(baseHolder, position);
        // Tell the user holder when the item after it is a banner
        if (position >= 0 && position < getItemCount() - 1 && getItem(position + 1).type == 2 && (baseHolder instanceof IndexUserHolder)) {
            ((IndexUserHolder) baseHolder).hideLine();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<IndexContentBean> baseHolder) {
        super.onViewAttachedToWindow(baseHolder);
        // Paired with onViewDetachedFromWindow, so each starSvga on attach is matched by stopSVGA
        // when the row leaves the window.
        if (baseHolder instanceof IndexUserHolder) {
            ((IndexUserHolder) baseHolder).starSvga();
        }
    }

    @Override
    public @NonNull
    BaseHolder<IndexContentBean> getHolder(@NonNull View itemView, int viewType) {
        if (viewType == 1) {
            return new IndexUserHolder(this.playVideoObserver, itemView);
        }
        if (viewType == 2) {
            return new IndexBannerHolder(itemView);
        }
        return new IndexUserHolder(this.playVideoObserver, itemView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<IndexContentBean> baseHolder) {
        super.onViewDetachedFromWindow(baseHolder);
        if (baseHolder instanceof IndexUserHolder) {
            ((IndexUserHolder) baseHolder).stopSVGA();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_index_user;
        }
        if (viewType == 2) {
            return R.layout.item_index_banner;
        }
        return R.layout.item_index_user;
    }


    public static class IndexBannerHolder extends BaseHolder<IndexContentBean> {
        public Banner banner;


        public IndexBannerHolder(View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.banner);

        }

        /**
         * Static, so the click lambda needs no holder reference. Records the click first, then
         * acts on the string type: "1" opens a web page with the url and title, "2" passes the url
         * to JumpRouter tagged indexItemBanner, "3" posts the url on the default EventBus under
         * event_show_popup_window; any other type is only recorded. getType() must not return
         * null, since hashCode is called on it.
         */
        public static void onBannerClick(List list, Context context, int itemPosition, int bannerPosition) {
            AdvertBean advertBean = (AdvertBean) list.get(bannerPosition);
            EventBroadcaster.recordSession(context, "indexItemBanner", advertBean.getId(), itemPosition, advertBean.getTitle(), advertBean.getUrl());
            String type = advertBean.getType();
            // 65535, char's largest value, marks no match; 49, 50 and 51 are the hash codes of
            // "1", "2" and "3", and the equals checks keep a colliding string from matching.
            char c = 65535;
            switch (type.hashCode()) {
                case 49:
                    if (type.equals("1")) {
                        c = 0;
                        break;
                    }
                    break;
                case 50:
                    if (type.equals("2")) {
                        c = 1;
                        break;
                    }
                    break;
                case 51:
                    if (type.equals("3")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                ActivityNavigator.openWeb(context, advertBean.getUrl(), advertBean.getTitle());
            } else if (c == 1) {
                JumpRouter.dispatchJump(context, advertBean.getUrl(), "", "indexItemBanner");
            } else if (c == 2) {
                EventBus.getDefault().post(advertBean.getUrl(), "event_show_popup_window");
            }
        }



        @Override
        public void setData(@NonNull IndexContentBean bean, int itemPosition) {
            final Context context = this.itemView.getContext();
            // bannerLists must be non-null; list and context are captured by the listeners below,
            // so they always refer to this bind's adverts.
            final List<AdvertBean> list = bean.bannerLists;
            List<String> titles = new ArrayList<>();
            List<String> images = new ArrayList<>();
            // Images and titles are built in the same order so carousel page i shows advert i,
            // which lets both listeners look an advert up by page index.
            for (int index = 0; index < list.size(); index++) {
                images.add(list.get(index).getImg());
                titles.add(list.get(index).getTitle());
            }
            banner.update(images, titles);
            banner.setBannerStyle(1);
            banner.setDelayTime(5000);
            // Each images entry arrives as path, so the String cast holds; Glide loads it into the
            // page's ImageView.
            banner.setImageLoader(new ImageLoader(){
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load((String)path).into(imageView);
                }
            });
            // Listeners are replaced on each bind, so a recycled holder stops acting for its
            // previous bean; itemPosition is the row captured at bind time, position the page
            // index.
            banner.setOnBannerListener(position -> onBannerClick(list, context, itemPosition, position));
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Here position is the page index, not the row position. The export flag lives on the
                    // bean, so each bean is reported once even across rebinds.
                    AdvertBean advertBean = list.get(position);
                    if (!advertBean.isExport()) {
                        EventBroadcaster.reportTimed(context, "indexItemBanner", advertBean.getId(), position, advertBean.getTitle(), advertBean.getUrl());
                        advertBean.setExport(true);
                    }
                }
            });
            // start applies the settings above, then startAutoPlay begins the timed page turns.
            banner.start();
            banner.startAutoPlay();
        }


    }

}
