package com.priratra.live.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;
import app.remote.api2.ExtraRoomApi;
import callback.ConversationCallback;
import app.component.AppComponent;
import config.AppConfigUtil;
import app.injection.LiveMainComponentImpl;
import router.ActivityNavigator;
import app.util2.Preconditions;
import combo.ComboGiftManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.ui.adapter.GiftMicSeatAdapter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;

import org.simple.eventbus.Subscriber;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {

  @Autowired(name = "type")
  public int chatType;

  @Autowired(name = "id")
  public String targetId;

  @Autowired(name = "name")
  public String targetName;

  @Autowired(name = "face_url")
  public String faceUrl;

  @Autowired(name = "isSingleGift")
  public boolean singleGift;



  public GiftRecyclerAdapter giftAdapter2;

  public PrivilegeGiftRecyclerAdapter privilegeAdapter;

  public SealRecyclerAdapter sealAdapter;

  public KnapsackRecyclerAdapter knapsackAdapter;

  public WeHomeRecyclerAdapter weHomeAdapter;

  public TextView countText;
  public TextView countText2;

  public GiftMessageListener messageListener;
  @Autowired(name = "hideSendGift")
  public boolean hideSendGift = false;
  public StaticBannerImageView bannerView;
  public TextView goldTextView;
  public LuckDrawPopup luckDrawPopup;
  public YiQiBaseDialogFragment<?> payDialogFragment;
  @Autowired(name = "enableGiftCombo",required = true)
  public boolean comboEnabled2;

  public ComboButton comboButton;

  public RecyclerView backpackRecycler;
  public ConstraintLayout backpackLayout;
  public ConstraintLayout micSeatLayout;
  public TextView selectAllText;
  public QMUIViewPager viewPager;
  public ImageView closeButton;
  public TextView nameView;
  public ImageView avatarImage;
  public ConstraintLayout comboTab;
  public RecyclerView giftRecyclerView;
  public GiftMicSeatAdapter micSeatAdapter;
  public int giftCount = 1;

  public List<GroupMember> seatMembers = new ArrayList<>(); // 座位相关
  public List<GroupMember> selectedMembers = new ArrayList<>(); // 赠送对象列表
  /**
   * 我的金币数量
   */
  public long goldBalance = 0L;
  public long giftCost = 0L;


  /**
   * Balance is checked here for a single unit only; checkAndSendGift re-checks with giftCount when
   * the gift is already pending selection.
   */
  public final void sendGift(GiftItem giftItem) {
    if (!checkBalance(giftItem.getPrice(), 1)) {
      return;
    }
    // False only for ids 6666, 6667 and 7777, which open the luck-draw popup instead, or when the
    // balance check fails for a pending selection.
    if (checkAndSendGift(giftItem)) {
      List<GroupMember> seatMembers = getSeatMembers();
      if ((selectedMembers == null || selectedMembers.size() == 0) && seatMembers.size() == 0) {
        showToast(getStringById(R.string.tips_select_give_some_one));
        return;
      }

      // With nobody picked, the gift goes to every seat member. Clones are added, so later edits
      // to selectedMembers leave the seat list's objects untouched.
      if (selectedMembers.size() == 0) {
        for (GroupMember groupMember : seatMembers) {
          selectedMembers.add((GroupMember) groupMember.clone());
        }
      }

      //减去本地的金币数，更新UI
      goldBalance -= giftCost;
      goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));
      // Combo runs only with exactly one recipient. The first click starts it; a later click swaps
      // in fresh gift data, then pauses and resets the running combo.
      if (comboEnabled2 && selectedMembers.size() == 1) {
        comboButton.setComboEnabled(comboEnabled2);
        if (!privilegeAdapter.isClickedSelected()) {
          //首次选中礼物
          privilegeAdapter.selectClicked();
          CustomMsgGiftData giftData = buildGiftMessageData(selectedMembers.get(0));
          ComboGiftManager.getInstance().setComboGiftData(giftData);
          ComboGiftManager.getInstance().startCombo();
        } else {
          //再次选中礼物
          CustomMsgGiftData giftData = buildGiftMessageData(selectedMembers.get(0));
          ComboGiftManager.getInstance().setComboGiftData(giftData);
          ComboGiftManager.getInstance().pauseCombo();
          ComboGiftManager.getInstance().resetCombo();
        }
      } else {
        privilegeAdapter.selectClicked();
        comboButton.setComboEnabled(comboEnabled2);
      }
      // Ids 5555 and 5556 take their own request and return early, skipping the giftType 2 and
      // message-center paths below.
      boolean blackBox = TextUtils.equals(giftItem.getId(), "5555") || TextUtils.equals(giftItem.getId(), "5556");
      if (blackBox) {
        // When chatType is above 0, this path accepts at most one recipient.
        if (chatType > 0 && selectedMembers.size() > 1) {
          showToast(getStringById(R.string.black_box_not_support_all));
          return;
        }

        List<String> giveUserId = new ArrayList<>();
        for (GroupMember groupMember : selectedMembers) {
          giveUserId.add(groupMember.userId);
          //这里无论发送是否成功都加一条到界面上
          this.addGiftMessage(buildGiftMessageData(groupMember));
        }

        // The second argument is 1 for 5555 and 2 for 5556. The target id is sent only when
        // chatType is above 0, otherwise as "".
        if (mPresenter != null) {
          ((LiveMainPresenter) mPresenter).giveBlackBox3(5, TextUtils.equals(giftItem.getId(), "5555") ? 1 : 2, chatType > 0 ? targetId : "", giveUserId, giftCount);
        }

        return;
      }
      // Recipient ids are joined with commas, e.g. members "a" and "b" give "a,b". Local gift
      // messages are added for each recipient before the request.
      if (giftItem.getGiftType() == 2) {
        StringBuilder allUsers = new StringBuilder();
        for (GroupMember groupMember : selectedMembers) {
          if (allUsers.length() > 0) {
            allUsers.append(",");
          }
          allUsers.append(groupMember.userId);
          this.addGiftMessage(buildGiftMessageData(groupMember));
        }
        if (mPresenter != null) {
          this.sendGiftRequest(giftItem, giftCount);
          ((LiveMainPresenter) mPresenter).sendGift(4, giftItem.getUrl(), chatType > 0 ? targetId : "", allUsers.toString(), String.valueOf(giftCount), giftItem.getId());
        }
        return;
      }
      // 发送到消息中心
      for (GroupMember t : selectedMembers) {
        this.sendGiftMessage(buildGiftMessageData(t));
      }
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    LiveMainComponentImpl.newBuilder()
        .appComponent(appComponent)
        .liveMainFragment(this)
        .build()
        .injectLiveMainFragment(this);
  }

  public final int getCurrentPage() {
    return 1;
  }

  public final int getAllTabType() {
    return 0;
  }


  /**
   * payType is not read. The cached dialog is rebuilt only when absent or released. Any dialog
   * under the "payDialog" tag is dismissed first, so only one is on screen.
   */
  public final void showPayDialog(int payType) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    if (payDialogFragment == null || payDialogFragment.isReleased()) {
      payDialogFragment = ActivityNavigator.showFastPay(getContext());
    }
    FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
    if (!payDialogFragment.isAdded()) {
      DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("payDialog");
      if (dialogFragment != null) {
        dialogFragment.dismiss();
      }
    } else {
      payDialogFragment.dismiss();
    }
    String otherAvatar;
    List<GroupMember> seatMembers = getSeatMembers();
    // With exactly one candidate across selected and seat members, that member's avatar is shown.
    // With none or several, faceUrl is used.
    if (selectedMembers.size() + seatMembers.size() == 0) {
      otherAvatar = faceUrl;
    } else if (selectedMembers.size() + seatMembers.size() == 1) {
      if (selectedMembers.size() != 0) {
        otherAvatar = selectedMembers.get(0).userAvatar;
      } else {
        otherAvatar = seatMembers.get(0).userAvatar;
      }
    } else {
      otherAvatar = faceUrl;
    }
    Intent intent = new Intent().putExtra("pageFrom", 100)
        .putExtra("other_avatar", otherAvatar);
    payDialogFragment.setIntent(intent);
    payDialogFragment.show(fragmentManager, "payDialog");
  }


  /**
   * Builds a 4-column vertical grid and stores it in backpackRecycler, replacing the earlier
   * reference on each call.
   */
  public final RecyclerView createGiftRecycler(RecyclerView.Adapter adapter) {
    RecyclerView backpackRecycler = new RecyclerView(getContext());
    backpackRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
    backpackRecycler.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    backpackRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    ((SimpleItemAnimator) backpackRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    backpackRecycler.setItemAnimator(null);
    backpackRecycler.setAdapter(adapter);
    backpackRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
    this.backpackRecycler = backpackRecycler;
    backpackRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    return backpackRecycler;
  }

  public interface GiftMessageListener {
    void sendMessageWithCallback(MessageInfo info, ConversationCallback sendCallBack);

    void addMessage(MessageInfo info);

    void sendMessage(MessageInfo msg);
  }

  /**
   * Lucky-draw ids return false. A pending selection returns the balance result for giftCount.
   * Otherwise the combo is released, the gift's info is shown and the selection is applied, and
   * the method still returns true.
   */
  public final boolean checkAndSendGift(GiftItem gift) {
    boolean send = true;

    if (TextUtils.equals(gift.getId(), "6666")) {
      showLuckDrawPopup(1);
      send = false;
    } else if (TextUtils.equals(String.valueOf(gift.getId()), "6667")) {
      showLuckDrawPopup(3);
      send = false;
    } else if (TextUtils.equals(gift.getId(), "7777")) {
      showLuckDrawPopup(2);
      send = false;
    } else if (giftAdapter2.isPendingSelected()) {
      send = checkBalance(gift.getPrice(), giftCount);
    } else {
      //即将选中礼物
      releaseCombo();
      selectTab(getCurrentPage());
      showGiftInfo(gift.getTitle(), gift.getGiftDesc(), gift.getImg(), giftCount, gift.getIntimacyVal(), gift.getFireVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(), gift.getBanner_image(), gift.getBanner_url());
      // The price hint is skipped when sending is hidden, for giftType 2, when the headlines state
      // is 3, and for ids 5555 and 5556. In those cases countText is hidden.
      if (!hideSendGift && gift.getGiftType() != 2 && AppConfigUtil.getHeadlinesState(requireActivity()) != 3 && !TextUtils.equals(gift.getId(), "5555") && !TextUtils.equals(gift.getId(), "5556")) {
        showGiftPriceHint(gift);
      } else {
        countText.setVisibility(View.GONE);
      }

      giftAdapter2.applySelection();
    }
    return send;
  }

  public final boolean isBackpackVisible(int type) {
    return type == getPopupGravity();
  }

  /**
   * Returns without work until micSeatLayout is bound. In single-gift mode the seat list is hidden
   * and the combo tab shows only for chatType 4.
   */
  public final void initMicSeat() {
    if (micSeatLayout == null) {
      return;
    }
    micSeatLayout.setVisibility(View.VISIBLE);
    giftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    if (giftRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) giftRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    micSeatAdapter = new GiftMicSeatAdapter();
    giftRecyclerView.setAdapter(micSeatAdapter);

    micSeatAdapter.setOnSeatClickListener(this::updateSeatSelection);
    selectAllText.setOnClickListener(this::toggleSelectAll);


    if (singleGift) {
      giftRecyclerView.setVisibility(View.GONE);
      selectAllText.setVisibility(View.GONE);
      if (chatType == 4) {
        comboTab.setVisibility(View.VISIBLE);
      } else {
        comboTab.setVisibility(View.GONE);
      }
      GlideUtil.loadCircleImage(faceUrl, avatarImage);
      nameView.setText(targetName);
    } else {
      giftRecyclerView.setVisibility(View.VISIBLE);
      selectAllText.setVisibility(View.VISIBLE);
      comboTab.setVisibility(View.GONE);
      // Seat members are pushed only when the list is non-empty, so an empty list leaves the
      // adapter's previous contents.
      if (seatMembers != null && !seatMembers.isEmpty()) {
        micSeatAdapter.setMembers(seatMembers);
      }
    }
  }

  @Override
  public void showToast(@NonNull String toastText) {
    Preconditions.requireNonNullRef(toastText);
    super.showToast(toastText);
  }

  /**
   * Layout params are reassigned only when the height differs, because setLayoutParams requests a
   * new layout.
   */
  public final void setViewHeight(@Nullable View mRootView, int maxHeight) {
    if (mRootView == null) {
      return;
    }
    ViewGroup.LayoutParams params = mRootView.getLayoutParams();
    if (params != null && params.height != maxHeight) {
      params.height = maxHeight;
      mRootView.setLayoutParams(params);
    }

  }

  /**
   * Adapters and the listener are null after this point. Code that reaches them, such as sendGift,
   * must not run until they are recreated.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    giftAdapter2 = null;
    privilegeAdapter = null;
    sealAdapter = null;
    knapsackAdapter = null;
    messageListener = null;
    weHomeAdapter = null;
    if (bannerView != null) {
      bannerView.releaseImage();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Each time the fragment is shown again, the wallet is reloaded. For multi-recipient chatType
    // 4, seat users are also cleared.
    if (!hidden) {
      setTopBackground();
      if (mPresenter != null) {
        ((LiveMainPresenter) mPresenter).loadWallet(0);
      }
      if (chatType == 4 && !singleGift) {
        clearSeatUsers();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    setTopBackground();
    if (mPresenter != null) {
      ((LiveMainPresenter) mPresenter).loadWallet(0);
    }

    if (luckDrawPopup != null && luckDrawPopup.isShowing()) {
      luckDrawPopup.notifyH5();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Deducts giftCost again from the local balance, the same amount sendGift already subtracted.
   */
  @Subscriber(tag = "COST_GOLD")
  public void receiveCostGoldEvent(String data) {
    goldBalance -= giftCost;
    if (goldTextView != null) {
      goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

    }
  }

  //消息处理
  @Subscriber(tag = "msg")
  public void receiveMsgEvent(int data) {
    if (mPresenter != null) {
      ((LiveMainPresenter) mPresenter).loadWallet(0);
    }
  }


  /**
   * Selection and seat users are cleared first. Exactly three strings mean single-recipient mode:
   * data[1] is shown as the name and data[2] loads as the avatar. Null or any other length
   * switches to multi-recipient mode.
   */
  public void setArguments(int giftType, String... data) {
    selectedMembers.clear();
    clearSeatUsers();
    // initMicSeat runs only on the first call, while no seat adapter exists yet.
    if (micSeatAdapter == null) {
      initMicSeat();
    }
    if (data != null && data.length == 3) {
      singleGift = true;
      if (giftRecyclerView != null) {
        giftRecyclerView.setVisibility(View.GONE);
      }
      if (selectAllText != null) {
        selectAllText.setVisibility(View.GONE);
      }
      if (chatType != 4) {
        if (micSeatLayout != null) {
          micSeatLayout.setVisibility(View.GONE);
        }
        if (comboTab != null) {
          comboTab.setVisibility(View.GONE);
        }
      } else {
        if (micSeatLayout != null) {
          micSeatLayout.setVisibility(View.VISIBLE);
        }
        if (comboTab != null) {
          comboTab.setVisibility(View.VISIBLE);
        }
      }
      GlideUtil.loadCircleImage(data[2], avatarImage);
      nameView.setText(data[1]);
      showSingleMember(new GroupMember(data[0], data[2], data[1]));
    } else {
      singleGift = false;
      if (chatType == 4) {
        if (micSeatLayout != null) {
          micSeatLayout.setVisibility(View.VISIBLE);
        }
        if (comboTab != null) {
          comboTab.setVisibility(View.GONE);
        }
        if (giftRecyclerView != null) {
          giftRecyclerView.setVisibility(View.VISIBLE);
        }
        if (selectAllText != null) {
          selectAllText.setVisibility(View.VISIBLE);
        }
        if (seatMembers != null) {
          setSeatMembers(seatMembers);
        }
      } else {
        if (comboTab != null) {
          comboTab.setVisibility(View.GONE);
        }
        if (micSeatLayout != null) {
          micSeatLayout.setVisibility(View.GONE);
        }
      }
    }


    if (viewPager != null) {
      // The opening tab comes from giftType through resolveTabIndex.
      viewPager.setCurrentItem(resolveTabIndex(giftType));
    }
  }


}
