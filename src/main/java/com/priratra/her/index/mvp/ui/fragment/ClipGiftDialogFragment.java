/*
 * Shows a full-screen dialog where the user picks a clip gift and sends it to the recipient named
 * by the route arguments. On first use the gift list comes from the presenter under request id
 * 1000. onDataResult then caches it in the static giftList, and later dialogs render that cache
 * directly. renderGifts builds one tile per gift and selects the first one. A single click
 * listener handles cancel, send and tile selection. Sending compares the user's gold with the
 * parsed price, then dismisses, plays the gift animation and hands a GiftItem to the IM provider.
 */
package com.priratra.her.index.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.inject.FragmentComponentImpl;

import app.component.AppComponent;

import util.DensityUtil;

import callback.DataCallback;

import router.ProviderManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.ClipGiftBean;
import com.priratra.her.index.mvp.presenter.IndexPresenter;

import locator.ServiceLocator;

import java.util.List;

@Route(path = "/home/clip_gift")
public class ClipGiftDialogFragment extends YiQiBaseDialogFragment<IndexPresenter> implements contract.ContentView {
  
  /**
   * Static, so a list loaded by one dialog instance is reused by every later instance in the
   * process without another request.
   */
  public static List<ClipGiftBean> giftList;
  @Autowired(name = "user_id")
  public String userId;
  @Autowired(name = "name")
  public String recipientName;
  @Autowired(name = "face_url")
  public String faceUrl;
  @Autowired(name = "content")
  public String content;
  public ImageView avatarView;
  public TextView nickNameView;
  public TextView hintView;
  public LinearLayout giftContainer;
  public Button sendButton;
  public TextView cancelView;
  public LayoutInflater inflater;
  /**
   * One listener instance serves the cancel view, the send button and every gift tile, and it
   * tells them apart by view id.
   */
  public final View.OnClickListener clickListener = new ClipGiftClickListener();
  /**
   * This is the gift that send uses; it stays null until gifts are rendered, and while it is null
   * send does nothing.
   */
  public ClipGiftBean selectedGift;
  /**
   * Fetched lazily on the first affordable send and kept for later sends.
   */
  public IMProvider imProvider;
  
  @Override
  public void dismissDialog() {
    super.dismissDialog();
  }
  
  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_clip_gift, container, false);
    // Kept so that addGiftView can inflate tiles after initView returns, when gifts arrive in
    // initData or onDataResult.
    this.inflater = inflater;
    avatarView = v.findViewById(R.id.iv_head);
    nickNameView = v.findViewById(R.id.tv_nick_name);
    hintView = v.findViewById(R.id.tv_hint);
    giftContainer = v.findViewById(R.id.ll_gift);
    sendButton = v.findViewById(R.id.btn_send);
    cancelView = v.findViewById(R.id.tv_cancel);
    
    return v;
  }
  
  public final void renderGifts(List<ClipGiftBean> giftList) {
    // An empty or null list returns early, leaving existing tiles and selectedGift unchanged.
    if (giftList == null || giftList.size() == 0) return;
    giftContainer.removeAllViews();
    // The width divisor is capped at 4. With 6 gifts each tile gets 264/4 = 66dp, so the row is
    // wider than 264dp; with 2 gifts each tile gets 132dp.
    boolean isMax = giftList.size() >= 4;
    for (ClipGiftBean giftBean : giftList) {
      addGiftView(giftBean, isMax ? 4 : giftList.size());
    }
    // The list is non-empty here, so child 0 exists and becomes the default selection.
    View selectedView = giftContainer.getChildAt(0);
    selectedGift = (ClipGiftBean) selectedView.getTag(R.id.click_tag_1);
    selectedView.findViewById(R.id.iv_select).setSelected(true);
  }
  
  public final void addGiftView(ClipGiftBean bean, int num) {
    View v = inflater.inflate(R.layout.item_clip_gift, giftContainer, false);
    ImageView imageView = v.findViewById(R.id.iv_gift);
    TextView nameView = v.findViewById(R.id.tv_gift_name);
    TextView goldView = v.findViewById(R.id.tv_gold);
    // the 264dp row is shared evenly by the visible items
    int widthPixels = DensityUtil.dp2px(getContext(), 264) / num;
    v.setLayoutParams(new ViewGroup.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
    GlideUtil.load(imageView, bean.img);
    nameView.setText(bean.title);
    goldView.setText(bean.price);
    v.setOnClickListener(clickListener);
    // The bean stored under click_tag_1 is how renderGifts and the click listener get the gift
    // back from a tile view.
    v.setTag(R.id.click_tag_1, bean);
    giftContainer.addView(v);
  }
  
  @Override
  public void showLoading(boolean b) {
    super.showLoading(b);
  }
  
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The views used here are assigned in initView, so they must be bound before this runs.
    GlideUtil.loadRoundImage(faceUrl, avatarView, 12);
    nickNameView.setText(recipientName);
    hintView.setText(content);
    sendButton.setOnClickListener(clickListener);
    cancelView.setOnClickListener(clickListener);
    // A null cache triggers an asynchronous load whose result comes back through onDataResult with
    // the same id 1000. If presenter is null, nothing loads and no tiles appear.
    if (giftList == null) {
      if (presenter != null) {
        presenter.loadClipGifts(1000);
      }
    } else {
      renderGifts(giftList);
    }
  }
  
  @Override
  public void onDataResult(int requestId, Object data) {
    if (requestId == 1000) {
      // The data for id 1000 is cast unchecked to List<ClipGiftBean>.
      List<ClipGiftBean> giftList = (List<ClipGiftBean>) data;
      // This writes the static cache, so later dialogs skip the load.
      this.giftList = giftList;
      renderGifts(giftList);
    }
  }
  
  @Override
  public void showDialog() {
    super.showDialog();
  }
  
  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    FragmentComponentImpl.builder()
                               .appComponent(appComponent)
                               .view(this)
                               .build()
                               .injectClipGift(this);
  }
  
  @Override
  public String getStringById(int resId) {
    throw null;
  }
  
  @Override
  public void showToast(@NonNull String message) {
    super.showToast(message);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs here, before initView and initData read the injected fields.
    ServiceLocator.getInstance().inject(this);
    // setStyle only takes effect when it is called before the dialog is created, which is why it
    // sits in onCreate.
    setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
  }
  
  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      if (window != null) {
        // With no dim, the color_66000000 window background is what is drawn behind the content.
        window.setDimAmount(0f);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);
        window.setBackgroundDrawableResource(R.color.color_66000000);
        // Both dimensions are set to MATCH_PARENT so the window covers the whole screen instead of
        // wrapping its content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
      }
    }
  }
  
  @Override
  public void setData(@Nullable Object payload) {
  }
  
  public class ClipGiftClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.tv_cancel) {
        dismiss();
      } else if (v.getId() == R.id.btn_send) {
        if (selectedGift == null) return;
        try {
          // price is held as a string. For example, "20" parses to 20.0, while a non-numeric value
          // throws the NumberFormatException caught below and shows the "error" toast.
          double price = Double.valueOf(selectedGift.price);
          // Equal gold is enough: with gold 20 and price "20" the gift is sent; otherwise a toast
          // is shown and the dialog stays open.
          if (LoginUserService.getInstance().getGold() >= price) {
            dismiss();
            if (imProvider == null) {
              imProvider = ProviderManager.getIMProvider(getContext());
            }
            GiftAnimationView.show(getActivity(), selectedGift.img);
            GiftItem item = new GiftItem();
            item.setClassId("");
            item.setId(selectedGift.id);
            item.setImg(selectedGift.img);
            item.setPrice(selectedGift.price);
            item.setTitle(selectedGift.title);
            // Sends a quantity of 1 of the selected gift to userId, along with the recipient's
            // name and face URL.
            imProvider.sendGift(item, 1, userId, recipientName, faceUrl, new DataCallback() {
              @Override
              public void onSuccess() {
              }
              
              @Override
              public void onError(int i) {
              }
            });
          } else {
            showToast("金币不足");
          }
          
        } catch (NumberFormatException e) {
          e.printStackTrace();
          showToast("error");
        }
      } else if (v.getId() == R.id.rl_clip_gift_item) {
        // A tile click records its gift, then walks every tile so that only the clicked tile's
        // iv_select is selected and all others are cleared.
        selectedGift = (ClipGiftBean) v.getTag(R.id.click_tag_1);
        int childCount = giftContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
          View childAt = giftContainer.getChildAt(i);
          View iv = childAt.findViewById(R.id.iv_select);
          if (childAt == v) {
            iv.setSelected(true);
          } else {
            iv.setSelected(false);
          }
        }
      }
    }
  }
  
}
