package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraRoomApi;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import router.WebJumpUtil;
import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.ui.adapter.GiftMicSeatAdapter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;

import listener.OnBannerClickListener;

import app.seal.dialog.CustomSealDialog;
import app.seal.dialog.SealPopupDialog;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {
    public QMUIViewPager viewPager;
    public GiftRecyclerAdapter giftAdapter;
    public SealRecyclerAdapter sealAdapter;
    //礼包
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout bottomLayout2;
    public NewCustomLookTabLayout tabLayout;
    public ConstraintLayout comboLayout;
    public ImageView giftImage;
    public ImageView bannerImage;
    public StaticBannerImageView bannerView;
    public ImageView closeButton;
    public TextView descText;
    public TextView countText;
    public TextView countText2;
    public Button sendButton2;
    public RecyclerView giftRecycler;
    public RecyclerView backpackRecycler;
    public GiftMicSeatAdapter micSeatAdapter;
    public ConstraintLayout bannerLayout;
    
    /**
     * ARouter injects these fields from the route extras. chatType 0 is treated as a oneToOne chat
     * when seals are sent.
     */
    @Autowired(name = "type")
    public int chatType;
    @Autowired(name = "id")
    public String targetId;

    @Autowired(name = "isSingleGift")
    public boolean singleGift;
    public boolean comboVisible;
    public boolean bannerVisible;
    public boolean darkModeFlag;
    
    /**
     * Shows the free-back gift banner when freeBackGift has a banner image and hides it otherwise.
     * Both paths reset bannerTabIndex to 0 and clear the previous preview first, so no old image
     * remains while the new one loads.
     */
    public void loadGiftBanner() {
        if (freeBackGift != null && !TextUtils.isEmpty(freeBackGift.getBannerImg())) {
            String url = freeBackGift.getBannerImg();
            // darkModeFlag is true only while a free-back banner url is being shown.
            darkModeFlag = true;
            freeBackBannerUrl = url;
            bannerTabIndex = 0;
            clearPreviewImage();
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.VISIBLE);
            
            resetComboIcons();
            
            dismissGiftPanel();
            
            // Dynamic webp needs the WebpDrawable decoder to animate. Other urls are loaded as a
            // plain Drawable at original size.
            if (GlideUtil.isDynamicWebpUrl(url)) {
                Glide.with(bannerImage)
                        .as(WebpDrawable.class)
                        .load(url)
                        .into(new ImageViewTarget<WebpDrawable>(bannerImage) {
                            
                            @Override
                            public void setResource(@Nullable WebpDrawable resource) {
                                // Glide also passes null here when the request is cleared, so the
                                // view is emptied before the early return.
                                view.setImageDrawable(resource);
                                if (resource == null) {
                                    return;
                                }
                                
                                // post defers applyBannerDrawable to a later main-thread message,
                                // after the drawable is already set on the view.
                                GiftV2Fragment.getGiftImage(GiftV2Fragment.this)
                                        .post(() -> GiftV2Fragment.applyBannerDrawable(GiftV2Fragment.this, resource, url));
                                resource.start();
                            }
                            
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure for the current url, the tab index is reset to 0 and
                                // the banner is hidden again.
                                super.onLoadFailed(errorDrawable);
                                // 判断当前加载的资源和传参里的资源是否是一致的
                                if (TextUtils.equals(GiftV2Fragment.getLiveId(GiftV2Fragment.this), url)) {
                                    GiftV2Fragment.setBannerTabIndex(GiftV2Fragment.this, 0);
                                    GiftV2Fragment.resetBannerVisibility(GiftV2Fragment.this);
                                    GiftV2Fragment.hideBannerOnFailure(GiftV2Fragment.this);
                                }
                            }
                        });
            } else {
                // 非动态 webp 按原始尺寸加载
                bannerDrawableTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 判断当前加载的资源和传参里的资源是否是一致的
                        if (!TextUtils.equals(GiftV2Fragment.getLiveId(GiftV2Fragment.this), url)) {
                            return;
                        }
                        
                        GiftV2Fragment.getGiftImage(GiftV2Fragment.this).setImageDrawable(resource);
                        GiftV2Fragment.getGiftImage(GiftV2Fragment.this)
                                .post(() -> GiftV2Fragment.applyBannerDrawable(GiftV2Fragment.this, resource, url));
                        
                        // Animated drawables (for example a GIF) do not play until started.
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        
                    }
                    
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when the request is cleared, so the loaded drawable
                        // must be replaced here; the url check keeps a stale target from wiping a
                        // newer image.
                        if (TextUtils.equals(GiftV2Fragment.getLiveId(GiftV2Fragment.this), url)) {
                            GiftV2Fragment.getGiftImage(GiftV2Fragment.this).setImageDrawable(placeholder);
                        }
                    }
                    
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // 判断当前加载的资源和传参里的资源是否是一致的
                        if (TextUtils.equals(GiftV2Fragment.getLiveId(GiftV2Fragment.this), url)) {
                            GiftV2Fragment.setBannerTabIndex(GiftV2Fragment.this, 0);
                            GiftV2Fragment.resetBannerVisibility(GiftV2Fragment.this);
                            GiftV2Fragment.hideBannerOnFailure(GiftV2Fragment.this);
                        }
                    }
                };
                Glide.with(bannerImage)
                        .asDrawable()
                        .load(url)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(bannerDrawableTarget);
            }
        } else {
            darkModeFlag = false;
            freeBackBannerUrl = "";
            bannerTabIndex = 0;
            clearPreviewImage();
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.GONE);
            resetComboIcons();
            
        }
        // The listener is set on both paths, so a click always moves the pager to the free-back
        // tab, even after the banner was hidden.
        bannerImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                GiftV2Fragment.getViewPager(GiftV2Fragment.this)
                        .setCurrentItem(GiftV2Fragment.getFreeBackTabIndex(GiftV2Fragment.this));
            }
        });
    }
    
    
    public final void setTopBackground() {
        if (bottomLayout == null)
            return;
        bottomLayout.setBackgroundResource(R.drawable.shape_top_12dp);
        // Without clipToOutline, children would draw over the rounded corners of the shape
        // background.
        bottomLayout.setClipToOutline(true);
    }
    
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    
    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }
    
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public GiftMessageListener messageListener;
    public List<String> bannerImages = new ArrayList<>();
    public WomanFreeBackGiftBean freeBackGift = new WomanFreeBackGiftBean();
    public long goldBalance = 0L;
    public int bannerTabIndex = 0;
    public String freeBackBannerUrl = "";
    public int bannerHeight = 0;
    public String advertBannerUrl = "";

    
    
    /**
     * The advert banner is shown only for male users whose first banner url is non-empty. In every
     * other case bannerVisible is false and the banner is reset.
     */
    public final void loadAdvertBanner() {
        //首先判断用户的性别，只有是男性才展示
        if (!LoginUserService.getInstance().isMale()) {
            bannerVisible = false;
            resetBanner();
            return;
        }
        if (bannerImages == null || bannerImages.size() <= 0 || TextUtils.isEmpty(bannerImages.get(0))) {
            bannerVisible = false;
            resetBanner();
            return;
        }
        bannerVisible = true;
        advertBannerUrl = bannerImages.get(0);
        //空间高度更新为0
        bannerHeight = 0;
        clearAdvertImage();
        bannerView.setImageDrawable(null);
        bannerView.setVisibility(View.VISIBLE);
        resetBannerLayout();
        dismissGiftPanel();
        
        
        //添加banner的点击事件
        bannerView.setOnBannerListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The first advert is always used, whatever position was clicked.
                if (GiftV2Fragment.getBannerAdverts(GiftV2Fragment.this) != null
                        && !GiftV2Fragment.getBannerAdverts(GiftV2Fragment.this).isEmpty()) {
                    AdvertBean advertBean = (AdvertBean) GiftV2Fragment.getBannerAdverts(GiftV2Fragment.this).get(0);
                    switch (advertBean.getType()) {
                        // Types "1" to "6" pick the destination. Any other value does nothing.
                        case "1":
                            ActivityNavigator.openWeb(getActivity(), advertBean.getUrl(), advertBean.getTitle().toString());
                            break;
                        case "2": {
                            String params = null;
                            // Params are sent as a JSON string, or as null when the advert has
                            // none.
                            if (advertBean.getParams() != null) {
                                Gson gson = new Gson();
                                params = gson.toJson(advertBean.getParams());
                            }
                            WebJumpUtil.dispatchJump(getActivity(), advertBean.getUrl(), params, "messageBanner");
                            break;
                        }
                        case "3":
                            ActivityNavigator.openRealPersonAuthTips(getActivity());
                            break;
                        case "4":
                            // Types "4" and "6" open the same screen with request code 100 and
                            // differ only in the last flag.
                            ActivityNavigator.openEditInfo(getActivity(), 100, LoginUserService.getInstance().getId(), false);
                            break;
                        case "5":
                            ActivityNavigator.openMyPhotoAlbum(getActivity(), LoginUserService.getInstance().getId(), LoginUserService
                                    .getInstance().getNickname(),
                                    LoginUserService.getInstance().getAvatar());
                            break;
                        case "6":
                            ActivityNavigator.openEditInfo(getActivity(), 100, LoginUserService.getInstance().getId(), true);
                            break;
                        default:
                            break;
                    
                    }
                }
            }
        });
        //加载图片
        bannerView.update(bannerImages);
    }

    // 是否为这两个特殊的 tab 之一
    public final boolean isSpecialTab(int i) {
        return i == getKnapsackTabIndex() || i == getPrivilegeTabIndex();
    }

    @Nullable
    public final GiftRecyclerAdapter getCurrentAdapter() {
        ViewPager pager = viewPager;
        if (pager == null) {
            return null;
        }
        return getAdapterForTab(pager.getCurrentItem());
    }

    public final void clearGiftImage() {
        ImageView view = giftImage;
        if (view == null) {
            return;
        }
        // Each target is cleared once and then nulled, so a later call does not clear it again.
        if (drawableTarget != null) {
            Glide.with(view).clear(drawableTarget);
            drawableTarget = null;
        }
        if (bitmapTarget != null) {
            Glide.with(giftImage).clear(bitmapTarget);
            bitmapTarget = null;
        }
        // Clearing the view itself also cancels loads that went straight into giftImage without a
        // stored target.
        Glide.with(giftImage).clear(giftImage);
    }

    
    public final void updateLayoutHeights() {
        final ConstraintLayout container = bannerLayout;
        // Heights are applied only once the container exists and the fragment is attached to a
        // context.
        if (container == null || getContext() == null) {
            return;
        }
        
        final int visibilityState = getDisplayState();
        setViewHeight(container, addBaseCount(visibilityState));
        
        if (bannerView != null) {
            // bannerHeight is reset to 0 on each advert load, so the banner wraps its content
            // until a positive height is stored. For example, bannerHeight 0 gives WRAP_CONTENT,
            // while 180 gives a fixed height of 180 px.
            int val = bannerView.getVisibility() == View.VISIBLE && bannerHeight > 0 ? bannerHeight
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            setViewHeight(bannerView, val);
        }
        if (bottomLayout2 != null)
            setViewHeight(bottomLayout2, (bottomLayout2.getVisibility() == View.VISIBLE) ? getIconSize()
                    : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (bannerImage != null && (bannerImage.getVisibility() == View.VISIBLE))
            setViewHeight(bannerImage, bannerTabIndex > 0 ? bannerTabIndex : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    @Nullable
    public CustomTarget<Drawable> bannerDrawableTarget;
    
    public final RecyclerView createPrivilegeRecycler() {
        // comboVisible is passed by value, so the adapter keeps the value it had when it was
        // built.
        privilegeAdapter = new PrivilegeGiftRecyclerAdapter(comboVisible);
        privilegeAdapter.setOnItemClickListener(this::showPrivilegeGift);

        privilegeAdapter.setOnItemSebdGiftClickListener(new PrivilegeGiftRecyclerAdapter.OnSendGiftClickListener() {
            @Override
            public void onGiftSelected(GiftItem item) {
                GiftV2Fragment.handleGiftClick(GiftV2Fragment.this, item);
            }
        });
        return createGridRecyclerView(privilegeAdapter);
    }
    
    public LuckDrawPopup luckDrawPopup;


    
    public final void showSealDialog(SealRealTimeInfoBean bean) {
        // selectedMembers must hold at least one member, because get(0) throws on an empty list
        // before any dialog is shown.
        GroupMember groupMember = selectedMembers.get(0);
        // Seal id "0" or type 1 opens the dialog that takes custom text. Every other seal opens
        // the plain confirm dialog.
        if (!bean.getSealId().equals("0") && bean.getType() != 1) {
            SealPopupDialog dialog = new SealPopupDialog(getContext(), bean);
            dialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // If the presenter is null, the click is ignored and the dialog stays open.
                    if (GiftV2Fragment.getSealDialogPresenter(GiftV2Fragment.this) != null) {
                        String toId;

                        // An empty backpackId means the seal is sent through sendSeal. Otherwise
                        // the backpack item is sent and the dialog is dismissed here, while
                        // sendSeal receives the dialog instead.
                        if (TextUtils.isEmpty(bean.getBackpackId())) {
                            // The target id is passed only for non-oneToOne chats (chatType != 0);
                            // oneToOne sends an empty string.
                            toId = (chatType != 0) ? targetId : "";
                            ((LiveMainPresenter) GiftV2Fragment.getMainPresenter(GiftV2Fragment.this)).sendSeal(10, 11, dialog,
                                    bean.getSealId(), groupMember.userId,
                                    GiftV2Fragment.getSealRoomType(GiftV2Fragment.this), chatType == 0 ? "oneToOne" : "group", toId, "");
                        } else {
                            toId = (chatType != 0) ? targetId : "";
                            ((LiveMainPresenter) GiftV2Fragment.getBackpackPresenter(GiftV2Fragment.this)).sendKnapsackGift3(7,
                                    GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this).getSelectedGift(), chatType != 0, toId,
                                    ((GroupMember) GiftV2Fragment.getSelectedMembersFor(GiftV2Fragment.this).get(0))
                                            .userId,
                                    1, bean.getBackpackId(), 2, "");
                            dialog.dismiss();
                        }
                    }
                }
            });
            dialog.show();
        } else {
            CustomSealDialog customDialog = new CustomSealDialog(getContext(), bean);
            customDialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftV2Fragment.getCustomDialogPresenter(GiftV2Fragment.this) != null) {
                        // 在这里调用CustomSealDialog中的获取输入内容方法
                        String customText = customDialog.customTextOrEmpty();
                        // Nothing is sent while the custom text is empty; the user gets a toast
                        // instead.
                        if (!TextUtils.isEmpty(customText)) {
                            String toId;
                            if (TextUtils.isEmpty(bean.getBackpackId())) {
                                toId = (chatType != 0) ? targetId : "";
                                ((LiveMainPresenter) GiftV2Fragment.getCustomMainPresenter(GiftV2Fragment.this)).sendSeal(10, 11,
                                        customDialog, bean.getSealId(),
                                        groupMember.userId,
                                        GiftV2Fragment.getSealRoomType(GiftV2Fragment.this),
                                        chatType == 0 ? "oneToOne" : "group", toId, customDialog.customTextOrEmpty());
                            } else {
                                toId = (chatType != 0) ? targetId : "";
                                ((LiveMainPresenter) GiftV2Fragment.getCustomBackpackPresenter(GiftV2Fragment.this)).sendKnapsackGift3(7,
                                        GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this).getSelectedGift(), chatType != 0, toId,
                                        ((GroupMember) GiftV2Fragment.getSelectedMembersFor(GiftV2Fragment.this).get(0))
                                                .userId,
                                        1, bean.getBackpackId(), 2, customDialog.customTextOrEmpty());
                                customDialog.dismiss();
                            }
                        } else {
                            showToast(getStringById(R.string.custom_tips_null));
                        }
                    }
                }
            });
            customDialog.show();
        }
    }
    
    
}
