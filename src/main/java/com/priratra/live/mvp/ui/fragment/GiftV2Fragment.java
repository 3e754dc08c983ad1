package com.priratra.live.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import combo.ComboGiftManager;
import config.AppConfigUtil;
import panel.GiftPanelHelper;
import app.remote.api2.ExtraRoomApi;
import router.WebJumpUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.hjq.toast.Toaster;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.ui.adapter.GiftMicSeatAdapter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SeatUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.util.RewardLayoutUtil;

import callback.ConversationCallback;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter>
        implements ExtraRoomApi {

    public GiftPanelHelper giftPanelHelper;
    public LinearLayout lay_receiver;
    @Autowired(name = "face_url")
    public String faceUrl;
    public QMUIViewPager viewPager;
    public TextView nameView;
    public TextView descText;
    public RecyclerView giftRecyclerView;
    public TextView countText;
    @Nullable
    public CustomTarget<Drawable> bannerDrawableTarget;
    public YiQiBaseDialogFragment<?> popupDialog;
    public YiQiBaseDialogFragment<?> activeDialog;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public String selectedGiftId;
    public String selectedGiftName;
    public TextView selectAllText;
    public Button sendButton;
    public SealRecyclerAdapter sealAdapter;
    public boolean comboVisible;
    public ConstraintLayout comboLayout;
    public ConstraintLayout bannerLayout;
    public ConstraintLayout comboTab;
    public TextView hintText;
    public ImageView giftImage;
    public boolean bannerVisible;
    public ConstraintLayout contentLayout;
    public ImageView iv_gift_image;
    public StaticBannerImageView bannerView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled2;
    public RecyclerView giftRecycler;
    public Button btn_send;
    public ProgressBar loadingBar;
    public RecyclerView giftListView;
    public ConstraintLayout micSeatLayout;
    public boolean dataLoaded;
    public ImageView closeButton;
    public TextView goldTextView;
    public ComboButton comboButton;
    @Autowired(name = "name")
    public String targetName;
    public TextView levelCurrentText;
    public LayoutWeHomeRvBinding weHomeBinding;
    public LuckDrawPopup luckDrawPopup;
    public SeatUserAdapter seatUserAdapter;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    public GiftRecyclerAdapter giftAdapter;
    public TextView balanceText;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public boolean comboRunning;
    public RecyclerView backpackRecycler;
    @Autowired(name = "isSingleGift")
    public boolean singleGift;
    public TextView emptyHintText;
    @Autowired(name = "action")
    public int action;
    public ImageView emptyImage;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "type")
    public int chatType;
    @Nullable
    public CustomTarget<Bitmap> bannerBitmapTarget;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public TextView dailyHint;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public ConstraintLayout bottomLayout;
    public GiftMicSeatAdapter micSeatAdapter;
    public GiftMessageListener messageListener;
    public TextView countLabel;
    public ConstraintLayout receiverLayout;
    public String selectedGiftImage;
    @Nullable
    public CustomTarget<Drawable> backgroundDrawableTarget;
    public ViewGroup container;
    public GiftRecyclerAdapter currentGiftAdapter;
    public NewCustomLookTabLayout tabLayout;
    public ConstraintLayout backpackLayout;
    public RewardLayoutUtil rewardLayoutUtil;
    public ImageView avatarImage;
    public ConstraintLayout footerLayout;
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public int giftPanelType = 13;
    public int giftSceneType = 105;
    /**
     * The gift count starts at 1, so a send without any count choice sends a single gift.
     */
    public int giftCount = 1;
    public List<GroupMember> seatMembers = new ArrayList<>();
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public List<String> selectedUserIds = new ArrayList<>();
    public ArrayList<AdvertBean> advertList = new ArrayList<>();
    public WomanFreeBackGiftBean freeBackGiftBean = new WomanFreeBackGiftBean();
    public WishGiftBean wishGiftBean = new WishGiftBean();
    public long lastClickTime = 0L;
    public long comboStartTime = 0L;
    public Runnable comboRunnable = null;
    public int currentTabIndex = 0;
    public String comboGiftId = "";
    public int comboCount = 0;
    public String comboGiftName = "";
    public int selectedTabType = 0;
    public String giftTitle = "";

    /**
     * Keeps selectedMembers free of duplicates. A member is added only if absent, and removing an
     * absent member leaves the list unchanged. Deselecting any seat also clears the select-all
     * indicator, because not every seat is selected any more.
     */
    private void updateSeatSelection(int position, GiftMicSeatAdapter.Seat seat) {
        if (seat.selected) {
            if (!selectedMembers.contains(seat.member)) {
                selectedMembers.add(seat.member);
            }
        } else {
            selectedMembers.remove(seat.member);
            selectAllText.setSelected(false);
        }
    }

    private void showPrivilegeGift(PrivilegeGiftItem giftItem) {
        if (hideSendGift
                || giftItem.getGiftType() == 2
                || AppConfigUtil.getHeadlinesState(requireActivity()) == 3
                || TextUtils.equals(giftItem.getId(), "5555")
                || TextUtils.equals(giftItem.getId(), "5556")) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.GONE);
        }
        // The whole selection runs only when the combo check passes. The info panel shows the
        // current giftCount, not a count taken from the item.
        if (checkCombo(false, 1, 1)) {
            comboButton.setComboEnabled(true);
            ComboGiftManager.getInstance().onFinish();
            selectTab(1);
            showGiftInfo(giftItem.getTitle(), giftItem.getGiftDesc(), giftItem.getImg(), giftCount, giftItem.getIntimacyVal(), giftItem.getFireVal(),
                    giftItem.getIntimacyReta(), giftItem.getWealthLevel(), giftItem.isUnlock(), giftItem.getGiftDesc(), giftItem.getBannerImage(), giftItem.getBannerUrl());
            privilegeAdapter.selectClicked();
        }
    }

    /**
     * btn_send's selected state acts as the select-all toggle. Both branches clear selectedMembers
     * first, so the list never keeps a stale selection across a toggle. When seatUserAdapter is
     * null, only the button's text, background and colour change.
     */
    private void toggleAllSeats(View view) {
        if (btn_send.isSelected()) {
            selectedMembers.clear();
            btn_send.setSelected(false);
            btn_send.setText(R.string.all_seat);
            btn_send.setBackgroundResource(R.drawable.selector_btn_bg_stroke_grey);
            btn_send.setTextColor(getResources().getColor(R.color.selector_btn_text_grey));
            if (seatUserAdapter != null) {
                seatUserAdapter.clearSelection();
            }
        } else {
            selectedMembers.clear();
            btn_send.setSelected(true);
            btn_send.setText(R.string.btn_cancel);
            btn_send.setBackgroundResource(R.drawable.selector_btn_bg_primary);
            btn_send.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
            if (seatUserAdapter != null) {
                seatUserAdapter.selectAll();
            }
        }
    }

    /**
     * The GroupMember constructor takes avatar before nickname, the reverse of this method's
     * parameter order. luckDrawPopup is dismissed after sending, so it must be non-null by the
     * time this runs.
     */
    private void addGroupMember(String userId, String nickname, String avatar,
                                String giftId, String giftName, String icon, String giftCount, String giftIntimacy, String giftType) {
        GroupMember groupMember = new GroupMember(userId, avatar, nickname);

        sendGiftMessage(groupMember, giftId, giftName, icon, giftCount, giftIntimacy, giftType);
        luckDrawPopup.dismiss();
    }

    /**
     * Backpack types 4 to 8 each return before any selection happens, so only the other types
     * reach the combo check, tab switch and adapter selection. Types 4 and 5 open a page only when
     * the item's URL is non-empty. Otherwise they do nothing.
     */
    private void handleKnapsackItem(KnapsackGiftItem item) {
        if (item.getBackpackType() == 4 || item.getBackpackType() == 5) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                openGiftPage(item.getUrl());
            }
            return;
        }
        if (item.getBackpackType() == 6) {
            WebJumpUtil.dispatchJump(getContext(), item.getUrl(), "", "backpack");
            return;
        }
        if (item.getBackpackType() == 7) {
            // Type 7 shows its tip only when both the dialog data and its tips are present.
            // Otherwise the click is ignored.
            if (item.getDialogJsonDate() != null && !TextUtils.isEmpty(item.getDialogJsonDate().getTips())) {
                showToast(item.getDialogJsonDate().getTips());
                return;
            }
            return;
        }
        if (item.getBackpackType() == 8) {
            Toaster.show(CCccdCdD_2.DDCD(item.getGiftDesc()));
            return;
        }
        // When this check fails, the combo button, tab and backpack selection are left exactly as
        // they were.
        if (!checkCombo(false, 1, 1)) {
            return;
        }
        // Backpack items turn combo off, while privilege gifts turn it on. Any running combo is
        // finished before switching to tab 1.
        comboButton.setComboEnabled(false);
        ComboGiftManager.getInstance().onFinish();
        selectTab(1);
        // Type 1 items skip the backpack layout and view refresh. Every other type reaching here
        // shows backpackLayout unless hideSendGift is set.
        if (item.getBackpackType() != 1) {
            if (!hideSendGift) {
                backpackLayout.setVisibility(View.VISIBLE);
            } else {
                backpackLayout.setVisibility(View.GONE);
            }
            refreshGiftViews();
        }
        knapsackAdapter.applySelection();
    }

    /**
     * Callers receive each MessageInfo through one of three paths. sendMessageWithCallback is the
     * only one that reports back through a ConversationCallback.
     */
    public interface GiftMessageListener {
        void addMessage(MessageInfo messageInfo);

        void sendMessageWithCallback(MessageInfo messageInfo, ConversationCallback callback);

        void sendMessage(MessageInfo info);
    }

}
