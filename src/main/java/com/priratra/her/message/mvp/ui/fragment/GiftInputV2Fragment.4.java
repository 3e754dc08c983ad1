package com.priratra.her.message.mvp.ui.fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import router.ActivityNavigator;

import config.AppSettings;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import callstate.CallStateManager;

import dialog.ConfirmDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.GiftPanelQuantityPopup;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.util.RewardLayoutUtil;

import java.util.List;
import java.util.Map;

/**
 * 礼物输入面板
 */
@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements CallStateManager {
    @Autowired(name = "face_url")
    public String face_url2;
    @Autowired(name = "intentData")
    public Intent intentData2;
    public LinearLayout bottomLayout;
    public RecyclerView giftRecyclerView;
    public ConstraintLayout contentLayout;
    public ConfirmDialog confirmDialog;
    @Autowired(name = "isDarkMode")
    public boolean isDarkMode;
    public ImageView backgroundImage;
    @Autowired(name = "param_gift_id")
    public String param_gift_id;
    @Autowired(name = "type")
    public int type2;
    @Nullable
    public CustomTarget<Drawable> bannerTarget2;
    public ImageView arrowIcon;
    public String extraInfo;
    public Button sendButton;
    public TextView goldCountView;
    public TextView descText;
    public ConstraintLayout topLayout;
    public TextView tipsText;
    @Autowired(name = "id")
    public String id2;
    public NewCustomLookTabLayout tabLayout;
    @Autowired(name = "trendType")
    public int trendType;
    public QMUIViewPager giftPager;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public String extraParam;
    public String chatTitle;
    public ConstraintLayout bottomPanel;
    public ComboButton comboButton;
    @Autowired(name = "action")
    public int action;
    public LuckDrawPopup luckDrawPopup;
    public StaticBannerImageView bannerImage;
    public Button sendGiftButton;
    @Autowired(name = "isOnlyGift")
    public boolean isOnlyGift;
    @Autowired(name = "name")
    public String name2;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout rootLayout;
    public int lastPosition = -1;
    public int bannerGiftNum = 0;
    public String bannerUrl = "";
    public int bannerHeight = 0;
    public String remoteBannerTag = "";
    public int currentRank = 0;
    public String currentGiftIcon = "";
    /**
     * Defaults to false, so the banner and knapsack tip are shown unless the route passes true.
     */
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public final int pageCountA;
    public final int firstTabIndex;
    public final int minLimit;
    public final int tabBackpack;
    public final int knapsackTabIndex;
    public final int giftTabIndex;
    public final int hasKnapsackGift;
    public final int knapsackTipView;
    public final int giftPageIndex;
    public final int backpackPageIndex;
    public final int backpackPresenterNeeded;
    public final int presenterHolder;
    public int barHeight;
    public List<GroupMember> selectedMembers;

    /**
     * Wires every panel listener. All the views used here must already be assigned, since each
     * call dereferences them directly.
     */
    public final void bindClickListeners() {

        // 底部背景点击跳转web
        backgroundImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The link is opened only when one exists. A null link makes the tap do nothing.
                if (getLinkUrl(GiftInputV2Fragment.this) != null) {
                    ActivityNavigator.openWeb(getActivity(), getLinkUrl(GiftInputV2Fragment.this), "");
                }
            }
        });

        // 默认隐藏，点击弹出网页弹窗
        goldCountView.setVisibility(View.GONE);
        // Opens the description page in a web dialog that closes from its close button or the
        // overlay. It has no back button.
        goldCountView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent();
                intent.putExtra("url", com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.descText);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", true);
                intent.putExtra("closeOnClickOverlay", true);

                // This dialog goes on the child fragment manager under the tag "webPop", while the
                // wish and group-rule dialogs use the parent manager.
                ActivityNavigator.showWebDialog(requireActivity(), intent).show(getChildFragmentManager(), "webPop");
            }
        });

        bottomPanel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String rx;

                // Maps the chat type to the recharge source tag: 0 is c2c, 1 to 3 are group, 4 is
                // live room, and anything else is "other".
                switch (type2) {
                    case 0:
                        rx = "c2cChatGiftRecharge";
                        break;
                    case 1:
                    case 2:
                    case 3:
                        rx = "groupChatGiftRecharge";
                        break;
                    case 4:
                        rx = "liveRoomGiftRecharge";
                        break;
                    default:
                        rx = "other";
                }
                ActivityNavigator.openRechargeGoldsSimple(getActivity(), rx);
            }
        });

        descText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Type 3 launches from the stored intent. Every other type stops the running combo
                // and finishes the combo manager before leaving for the member list, so no combo
                // keeps firing while the user is away.
                if (type2 == 3) {
                    launchWithIntent(GiftInputV2Fragment.this, getIntentData(GiftInputV2Fragment.this));
                } else {
                    // The combo must be disabled before onFinish, so the finished combo cannot be
                    // re-armed by the button.
                    getComboButton(GiftInputV2Fragment.this).setComboEnabled(false);
                    ComboGiftManager.getInstance().onFinish();
                    ActivityNavigator.openChatRoomMembers(getActivity(), id2, face_url2,
                            2, 105);
                }
            }
        });

        arrowIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (type2 == 3) {
                    // Same split as the description text, but type 3 launches with the gift image
                    // instead.
                    launchWithIntent(GiftInputV2Fragment.this, getGiftImage(GiftInputV2Fragment.this));
                } else {
                    getComboButton(GiftInputV2Fragment.this).setComboEnabled(false);
                    ComboGiftManager.getInstance().onFinish();
                    ActivityNavigator.openChatRoomMembers(getActivity(), id2, face_url2,
                            2, 105);
                }
            }
        });

        // 许愿点击事件
        sendButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog is created once and reused, but its intent is rebuilt on every click
                // so it always carries the current id and payload. If the fragment is already
                // added, it is dismissed before show(), because showing an added DialogFragment
                // again throws IllegalStateException.
                if (getDialogFragment(GiftInputV2Fragment.this) == null) {
                    setDialogFragment(GiftInputV2Fragment.this, ActivityNavigator.showWishGiftDialog(getContext()));
                }
                Intent data = new Intent();
                data.putExtra("intentData", getExtraIntentPayload(GiftInputV2Fragment.this));
                data.putExtra("id", id2);
                data.putExtra("intent_type", 0);
                getDialogFragment(GiftInputV2Fragment.this).setIntent(data);

                if (getDialogFragment(GiftInputV2Fragment.this).isAdded()) {
                    getDialogFragment(GiftInputV2Fragment.this).dismiss();
                }

                getDialogFragment(GiftInputV2Fragment.this).show(
                        getParentFragmentManager(),
                        "wishDialogFragement");
            }
        });

        // 连发按钮点击
        comboButton.setOnComboClickListener(new ComboButton.ComboClickListener() {

            private void applyQuantity(Map map) {
                // The popup must put an Integer under "quantity". If it is missing, unboxing the
                // null throws NullPointerException.
                int quantity = (Integer) map.get("quantity");
                int pos = getGiftPager(GiftInputV2Fragment.this).getCurrentItem();
                // When sending is not allowed, the checks below run in tab order and show only the
                // first missing selection. The last one needs no return because nothing follows
                // it.
                if (checkSendAllowed(GiftInputV2Fragment.this, true, quantity, 1, 106)) {
                    setGiftQuantity(GiftInputV2Fragment.this, quantity);
                    onQuantityChanged(GiftInputV2Fragment.this, getTargetId(GiftInputV2Fragment.this));
                } else {
                    GiftRecyclerAdapter adapter = getPageGiftAdapter(GiftInputV2Fragment.this, pos);
                    if (adapter != null && adapter.getSelectedGift() == null) {
                        showToast("请先选择礼物");
                        return;
                    }
                    if (isKnapsackTab(GiftInputV2Fragment.this, pos)
                            && getRemoteAdapter(GiftInputV2Fragment.this) != null
                            && getRemoteAdapter(GiftInputV2Fragment.this).getSelectedGift() == null) {
                        showToast("请先选择礼物");
                        return;
                    }
                    // Page index 2 is checked as a literal here rather than through a helper.
                    if (pos == 2 && getStampAdapter(GiftInputV2Fragment.this) != null
                            && getStampAdapter(GiftInputV2Fragment.this).getSelectedGift() == null) {
                        showToast("请先选择盖章");
                        return;
                    }
                    if (isBackpackTab(GiftInputV2Fragment.this, pos)
                            && getKnapsackAdapter(GiftInputV2Fragment.this) != null
                            && getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedItem() == null) {
                        showToast("请先选择背包物品");
                    }
                }
            }

            // Combo taps check permission for a single send (count 1) before checking for a
            // recipient. onSendClick does it the other way round and passes the recipient count.
            @Override
            public void onComboClick(CustomMsgGiftData data) {
                // 检查是否允许发送礼物
                if (!checkSendAllowed(GiftInputV2Fragment.this, true, getTargetId(GiftInputV2Fragment.this), 1, 106)) {
                    return;
                }
                if (selectedMembers == null || selectedMembers.size() == 0) {
                    // 判断是否选择了收礼人
                    showToast(getString3(R.string.tips_select_give_some_one));
                } else {
                    int pos = getGiftPager(GiftInputV2Fragment.this).getCurrentItem();
                    if (isGiftTab(GiftInputV2Fragment.this, pos)) {
                        GiftItem item = getSelectedGiftItem(GiftInputV2Fragment.this, true);
                        // The selected item must be non-null and its price a plain integer string
                        // here, since Long.parseLong has no fallback. When isShowFZP says yes, the
                        // confirm dialog is shown instead of sending.
                        if (LoginUserService.getInstance().isShowFZP(
                                getFzpArgs(GiftInputV2Fragment.this, true, getTargetId(GiftInputV2Fragment.this), selectedMembers.size()),
                                Long.parseLong(item.getPrice())
                        )) {
                            // A dialog that is already showing is left as is, so repeated combo
                            // taps never stack a second one. The instance is built lazily and
                            // reused.
                            if (confirmDialog != null && confirmDialog.isShowing()) {
                                return;
                            }
                            if (confirmDialog == null) {
                                confirmDialog = new ConfirmDialog(getActivity());
                            }
                            confirmDialog.show();
                        } else {
                            sendGiftDirect(GiftInputV2Fragment.this);
                        }
                    } else if (isKnapsackTab(GiftInputV2Fragment.this, pos)) {
                        // On the knapsack tab, a combo tap only refreshes the countdown and sends
                        // nothing.
                        refreshCountdown(GiftInputV2Fragment.this);
                    }
                }
            }

            @Override
            public void onGiftNumClick(View view) {
                GiftRecyclerAdapter adapter = requireGiftAdapter(GiftInputV2Fragment.this);
                int now = 0;
                if (adapter != null && adapter.getSelectedGift() != null) {
                    GiftItem item = adapter.getSelectedGift();
                    int price = 0;
                    try {
                        price = Integer.parseInt(item.getPrice());
                    } catch (Exception e) {
                    }
                    // An unparseable price stays 0, so the popup preselects the item's own num. A
                    // price of 999 or more preselects 0. For example, price 1000 gives 0, while
                    // price 10 with num 5 gives 5.
                    now = (price >= 999 ? 0 : item.getNum());
                }
                GiftPanelQuantityPopup popup = new GiftPanelQuantityPopup(getActivity(), isDarkMode, now);
                popup.setOnItemClickListener(params -> applyQuantity(params));
                popup.showAtBottomRight(view);
            }

            @Override
            public void onSendClick() {
                // The branch order matters: gift tab, then page tab, then knapsack tab, with the
                // backpack as the fallback. A recipient must be chosen first, and the send check
                // uses the recipient count.
                int pos = getGiftPager(GiftInputV2Fragment.this).getCurrentItem();
                if (selectedMembers == null || selectedMembers.size() == 0) {
                    // 判断是否选择了收礼人
                    showToast(getString3(R.string.tips_select_give_some_one));
                    return;
                } else if (!checkSendAllowed(GiftInputV2Fragment.this, true, getTargetId(GiftInputV2Fragment.this), selectedMembers.size(), 106)) {
                    return;
                }
                if (isGiftTab(GiftInputV2Fragment.this, pos)) {
                    GiftItem item = getSelectedGiftItem(GiftInputV2Fragment.this, true);
                    if (LoginUserService.getInstance().isShowFZP(
                            getFzpArgs(GiftInputV2Fragment.this, true, getTargetId(GiftInputV2Fragment.this), selectedMembers.size()),
                            Long.parseLong(item.getPrice())
                    )) {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            return;
                        }
                        if (confirmDialog == null) {
                            confirmDialog = new ConfirmDialog(getActivity());
                        }
                        confirmDialog.show();
                    } else {
                        sendGiftDirect(GiftInputV2Fragment.this);
                    }
                } else if (isPageTab(GiftInputV2Fragment.this, pos)) {
                    showGiftAdapter(GiftInputV2Fragment.this);
                } else if (isKnapsackTab(GiftInputV2Fragment.this, pos)) {
                    refreshCountdown(GiftInputV2Fragment.this);
                } else {
                    // The fallback branch expects the knapsack adapter to exist. Only a selected
                    // free gift goes through the explanation popup; any other selection is sent at
                    // once.
                    KnapsackGiftItem sel = getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedItem();
                    if (sel != null && sel.isFreeGift() && getActivity() != null) {
                        MessagePopup popup = new MessagePopup(getActivity());
                        popup.getTitleView().setText("系统赠送礼物说明");
                        SpanUtils.with(popup.getMessageView())
                                .append("系统赠送礼物可提升双方亲密度，收礼方无积分奖励，请仔细阅读")
                                .setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                                .append("《平台严禁条例》")
                                .setForegroundColor(getResources().getColor(R.color.color_FE8509))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        ActivityNavigator.openWeb(getActivity(), com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.platformRulesUrl, "");
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(getResources().getColor(R.color.color_FE8509));
                                        ds.setUnderlineText(false);
                                    }
                                })
                                .append("、")
                                .setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                                .append("《平台防骗公告》")
                                .setForegroundColor(getResources().getColor(R.color.color_FE8509))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        ActivityNavigator.openWeb(getActivity(), com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.antiFraudNoticeUrl, "");
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(getResources().getColor(R.color.color_FE8509));
                                        ds.setUnderlineText(false);
                                    }
                                })
                                .create();
                        popup.getConfirmButton().setText("我已阅读并继续赠送");
                        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                // The flag is cleared before sending and the popup dismissed
                                // after, so the send runs with the flag already reset.
                                setChatActivityFlag(false);
                                sendPendingGift(GiftInputV2Fragment.this);
                                popup.dismiss();
                            }
                        });
                        popup.getCancelButton().setText("取消");
                        popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                setChatActivityFlag(false);
                                popup.dismiss();
                            }
                        });
                        // The flag is set before the popup shows and cleared by both buttons, so
                        // it stays true only while the popup is open.
                        setChatActivityFlag(true);
                        popup.showPopupWindow();
                    } else {
                        sendPendingGift(GiftInputV2Fragment.this);
                    }
                }
            }
        });

        // ViewPager切换监听
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change first hides the tab views and resets the tabs. Later steps
                // only re-show what the new page needs.
                getTabLayoutView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                resetTabs(GiftInputV2Fragment.this);
                getTabLayout(GiftInputV2Fragment.this).setVisibility(View.GONE);

                // With hideSendGift set, the banner and the knapsack tip stay hidden on every
                // page, whatever the knapsack state.
                if (!hideSendGift) {
                    getBannerView(GiftInputV2Fragment.this).setVisibility(View.VISIBLE);
                } else {
                    getBannerView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                }

                if (!hideSendGift) {
                    // The knapsack tip appears only when sending is not hidden and a knapsack gift
                    // exists.
                    if (hasKnapsackGift(GiftInputV2Fragment.this)) {
                        getKnapsackTipView(GiftInputV2Fragment.this).setVisibility(View.VISIBLE);
                    } else {
                        getKnapsackTipView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    }
                } else {
                    getKnapsackTipView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    getBannerView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                }

                // Only the first matching page branch runs. Each refresh is skipped while that
                // page's adapter or holder is still null.
                if (position == getGiftPageIndex(GiftInputV2Fragment.this) && getGiftAdapter(GiftInputV2Fragment.this) != null) {
                    GiftItem item = getSelectedGift(GiftInputV2Fragment.this);
                    // Both branches hide the tab layout, so on the gift page it stays hidden
                    // whatever item is selected.
                    if (!hideSendGift && item != null && item.getGiftType() != 2
                            && AppSettings.getHeadlinesState(requireActivity()) != 3
                            && !TextUtils.equals(item.getId(), "5555")
                            && !TextUtils.equals(item.getId(), "5556")) {
                        getTabLayout(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    } else {
                        getTabLayout(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    }
                    getGiftAdapter(GiftInputV2Fragment.this).onPageShown();
                } else if (position == getBackpackPageIndex(GiftInputV2Fragment.this) && getBannerTarget(GiftInputV2Fragment.this) != null) {
                    getBannerTarget(GiftInputV2Fragment.this).onPageShown();
                } else if (isKnapsackTab(GiftInputV2Fragment.this, position) && getRemoteAdapter(GiftInputV2Fragment.this) != null) {
                    getRemoteAdapter(GiftInputV2Fragment.this).reload();
                } else if (isBackpackTab(GiftInputV2Fragment.this, position) && getKnapsackAdapter(GiftInputV2Fragment.this) != null) {
                    getKnapsackAdapter(GiftInputV2Fragment.this).refresh();
                    refreshComboState(GiftInputV2Fragment.this);
                    if (getBackpackPresenter(GiftInputV2Fragment.this) != null) {
                        ((MainPresenter) getPresenterHolder(GiftInputV2Fragment.this)).loadBackpack(3,
                                GiftInputV2Fragment.this.type2 == 0 ? "c2c" : "group");
                    }
                } else if (isPageTab(GiftInputV2Fragment.this, position) && getDescHolder(GiftInputV2Fragment.this) != null) {
                    getDescHolder(GiftInputV2Fragment.this).refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // 点击弹出网页弹窗，附带群 id
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The group rules open at height 80 with the group id attached. Here the back
                // button is shown and the close button hidden, the reverse of the description
                // dialog.
                data.putExtra("url", com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.groupRulesUrl);
                data.putExtra("height", 80);
                data.putExtra("toGroupId", id2);
                data.putExtra("btnBack", true);
                data.putExtra("btnClose", false);
                data.putExtra("closeOnClickOverlay", true);

                ActivityNavigator.showWebDialog(getContext(), data).show(getParentFragmentManager(), "dialogFragment");
            }
        });
    }
}
