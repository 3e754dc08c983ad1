/*
 * Shows a list of IndexTopBean entries in a RecyclerView, each as either a plain tile or an
 * auto-rotating image carousel, chosen per item by isRotationChart and mapped to the two
 * caller-set view-type ints. onCreateViewHolder inflates the layout that matches the type.
 * onBindViewHolder fills it, reports each bean once, can resize the item from dp dimensions, and
 * routes clicks either to clickListener or to ActivityNavigator.openWeb. onViewRecycled stops
 * carousel autoplay. The caller sets the public fields context, both view types, beans and
 * clickListener, and the two view types must differ, or every item gets the carousel layout.
 */
package com.priratra.her.expose.wdget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.callback.EventBroadcaster;
import router.ActivityNavigator;

import com.youth.banner.listener.OnBannerListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.IndexTopBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IndexHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Used to inflate rows in onCreateViewHolder, to convert dp in the carousel loader and to open
   * links on carousel clicks; binding otherwise uses the item view's own context.
   */
  public Context context;
  //正常的
  public int normalViewType;
  //轮播图的
  public int rotationViewType;


  /**
   * getItemCount reads size() directly, so this must be set before the RecyclerView first lays
   * out.
   */
  public List<IndexTopBean> beans;


  @Override
  public int getItemCount() {
    return beans.size();
  }

  @Override
  public int getItemViewType(int position) {
    IndexTopBean indexTopBean = beans.get(position);

    // The type comes from each bean, so one list can mix tiles and carousels in any order.
    if (indexTopBean.isRotationChart()) {
      return rotationViewType;
    } else {
      return normalViewType;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    IndexTopBean indexTopBean = beans.get(position);

    Context context = holder.itemView.getContext();

    // The reported flag lives on the bean itself, so scrolling back to a bound bean does not
    // report it again, while a newly fetched list of beans is reported afresh.
    if (!indexTopBean.isExport()) {
      indexTopBean.setExport(true);
      EventBroadcaster.reportTimed(holder.itemView.getContext(),
          "indexHeadBanner",
          indexTopBean.getId(),
          position,
          indexTopBean.getTitle(),
          indexTopBean.getLink());
    }

    // Only when both sizes are positive; otherwise the size from the inflated layout is kept.
    if (indexTopBean.getWidth() > 0 && indexTopBean.getHeight() > 0) {

      ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
      layoutParams.width = dp2px(context, indexTopBean.getWidth());
      layoutParams.height = dp2px(context, indexTopBean.getHeight());
    }

    if (holder instanceof ItemViewHolder) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
      // getBgColor must hold a form such as #RRGGBB.
      itemViewHolder.itemView.setBackgroundTintList(
        ColorStateList.valueOf(Color.parseColor(indexTopBean.getBgColor())));
      itemViewHolder.getNameView().setText(indexTopBean.getTitle());
      itemViewHolder.getPeopleView().setText(indexTopBean.getSubtitle());

      Glide.with(itemViewHolder.getPhoto().getContext()).load(indexTopBean.getIcon()).into(itemViewHolder.getPhoto());
      // Type 0 hides the badge and types 1 and 2 pick one of two drawables; any other value leaves
      // the badge as a reused holder last set it.
      if (indexTopBean.getSmallIconType() == 0){
        itemViewHolder.getSmallIcon().setVisibility(View.GONE);
      }else if (indexTopBean.getSmallIconType() == 1){
        itemViewHolder.getSmallIcon().setVisibility(View.VISIBLE);
        itemViewHolder.getSmallIcon().setImageResource(R.drawable.ic_head_redpacket);
      }else if (indexTopBean.getSmallIconType() == 2){
        itemViewHolder.getSmallIcon().setVisibility(View.VISIBLE);
        itemViewHolder.getSmallIcon().setImageResource(R.drawable.ic_head_airdrop);
      }
      // TextUtils.isEmpty treats null as empty, so a missing label text hides the label.
      if (!TextUtils.isEmpty(indexTopBean.getRightTopText())){
        itemViewHolder.getLabel().setVisibility(View.VISIBLE);
        itemViewHolder.getLabel().setText(indexTopBean.getRightTopText());
      }else{
        itemViewHolder.getLabel().setVisibility(View.GONE);
      }

      // The lambda captures this bean and the bind-time position.
      itemViewHolder.itemView.setOnClickListener((view) -> {
        onItemClicked(indexTopBean, position, view);
      });
    } else if (holder instanceof BannerViewHolder) {
      // A carousel bean without a chart list leaves the banner holder unbound.
      if (indexTopBean.getChartList()==null){
        return;
      }
      List<String> images = new ArrayList<>();
      List<String> titles = new ArrayList<>();
      BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
      // Images and titles are filled in step, so index i in both lists and in getChartList refers
      // to the same entry.
      for (int i = 0; i < indexTopBean.getChartList().size(); i++) {
        images.add(indexTopBean.getChartList().get(i).getImg());
        titles.add(indexTopBean.getChartList().get(i).getTitle());
      }
      bannerViewHolder.getBanner().setImages(images);
      // The value is in seconds and is turned into milliseconds, so 3 gives 3000; 0 falls back to
      // 2000 ms.
      int time = indexTopBean.getRotationSecond() == 0 ? 2000 : indexTopBean.getRotationSecond()*1000;

      bannerViewHolder.getBanner().setDelayTime(time);
      bannerViewHolder.getBanner().setBannerTitles(titles);

      bannerViewHolder.getBanner().setImageLoader(new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
          // Each carousel image is center-cropped, then given corners rounded by 10 dp, converted
          // with the adapter's context.
          Glide.with(context).load((String) path)
            .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(dp2px(IndexHeadAdapter.this.context,10)))).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
          return new ImageView(context);
        }
      });

      bannerViewHolder.getBanner().setOnBannerListener(new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
          // The position from the banner indexes back into getChartList, which works because the
          // image list was built in the same order.
          ActivityNavigator.openWeb(IndexHeadAdapter.this.context,indexTopBean.getChartList().get(position).getLink(),indexTopBean.getChartList().get(position).getTitle());
        }
      });
      // Called last, so the carousel starts with the images, titles, delay, loader and listener
      // set above.
      bannerViewHolder.getBanner().start();
    }

  }

  private void onItemClicked(IndexTopBean bean, int position, View view) {
    // Passes only the bean and its bind-time position to the caller's listener.
    clickListener.onItemClick(bean,position);

  }

  public int dp2px(Context context, float dipValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Scales by screen density and adds 0.5 so the int cast rounds to nearest; for example, 10 dp
    // at density 2.75 gives 27.5 + 0.5 = 28 px.
    return (int)(dipValue * scale + 0.5f);
  }



  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Only rotationViewType selects the carousel layout; any other value gets the tile layout.
    if (viewType == rotationViewType) {
      // Inflating with the parent but attachToRoot false gives the row layout params suited to the
      // RecyclerView without adding it yet.
      View itemView = LayoutInflater.from(context).inflate(R.layout.item_banner_head, parent, false);
      return new BannerViewHolder(itemView);
    } else {
      View itemView = LayoutInflater.from(context).inflate(R.layout.item_index_head, parent, false);
      return new ItemViewHolder(itemView);
    }

  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    // Stops the carousel timer when its row leaves the screen; binding the row again calls start()
    // anew.
    if (holder instanceof BannerViewHolder) {
      BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
      Banner banner = bannerViewHolder.getBanner();
      banner.stopAutoPlay();
    }
  }

  /**
   * Looks up the tile's child views once, so each bind reuses them.
   */
  public static class ItemViewHolder extends RecyclerView.ViewHolder {



    public final TextView getNameView() {
      return this.nameView;
    }

    public final TextView getPeopleView() {
      return this.peopleView;
    }

    public final ImageView getPhoto() {
      return this.photo;
    }

    public final ImageView getSmallIcon() {
      return this.smallIcon;
    }

    public final TextView getLabel() {
      return this.label;
    }

    public ImageView photo;
    public ImageView smallIcon;
    public TextView label;
    public TextView nameView;
    public TextView peopleView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      this.photo = (ImageView) itemView.findViewById(R.id.ivPhoto);
      this.smallIcon = (ImageView) itemView.findViewById(R.id.ivSmallIcon);
      this.label = (TextView) itemView.findViewById(R.id.tvLabel);
      this.nameView = (TextView) itemView.findViewById(R.id.tvName);
      this.peopleView = (TextView) itemView.findViewById(R.id.tvPeople);

    }
  }

  /**
   * Holds the carousel widget from the item_banner_head layout.
   */
  public static class BannerViewHolder extends RecyclerView.ViewHolder {
    public Banner banner;


    public final Banner getBanner() {
      return this.banner;
    }



    public BannerViewHolder(View itemView) {
      super(itemView);
      this.banner = itemView.findViewById(R.id.banner);

    }
  }

  /**
   * Receives tile clicks; carousel clicks open the web link directly instead.
   */
  public interface OnItemClickListener {
    void onItemClick(IndexTopBean bean,int position);
  }

  /**
   * Must be set before a tile is clicked, since onItemClicked calls it.
   */
  public OnItemClickListener clickListener;
}
