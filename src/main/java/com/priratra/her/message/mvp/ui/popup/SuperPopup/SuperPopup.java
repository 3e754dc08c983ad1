/*
 * A two-tab popup that pairs an airdrop-call page and a red-packet creation page in a ViewPager
 * with a sliding tab strip. Each page's submit callback is forwarded to one PopupListener. The
 * isCircle flag given at construction goes to setLimit on both pages. Callers configure the
 * red-packet page through setType, setRedPacketMode and setRedPacketCondition, then open the popup
 * with showPopup or showTab. Dismissing resets the red-packet form.
 */
package com.priratra.her.message.mvp.ui.popup.SuperPopup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.ui.popup.CallAirdropRulePopup;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SuperPopup extends BasePopupWindow {

    public SDKSlidingTabLayout tabLayout;
    public TextView ruleText;
    public ViewPager viewPager;
    public AirdropCallView airdropCallView;
    public RedPacketCreateView redPacketCreateView;
    public PopupListener popupListener;

    /**
     * A single listener receives both pages' submissions, and each call is dropped while none is
     * set.
     */
    public interface PopupListener {
        void onRedPacketCreated(String type, String sex, int timeLimit, String name, int amount, int number,
                                String remark);

        void onAirdropCall(int total, int sex, int numbers, int waitTime, int amounts);
    }

    /**
     * Defaults isCircle to true, which shows the condition and gender rows on both pages.
     */
    public SuperPopup(Context context) {
        this(context, true);
    }

    /**
     * The content view has to be set first, since initViews looks its children up there, and
     * bindListeners needs the pages that initViews creates.
     */
    public SuperPopup(Context context, boolean isCircle) {
        super(context);
        setContentView(createPopupById(R.layout.popup_super));
        initViews(context, isCircle);
        bindListeners();
    }

    public void setType(int type) {
        if (redPacketCreateView != null) {
            redPacketCreateView.setType(type);
        }
    }

    /**
     * conditionWeiXin becomes the red-packet minimum amount, and 0 falls back to 50 inside the
     * view.
     */
    public void setRedPacketMode(boolean isSignOption, int conditionWeiXin) {
        this.redPacketCreateView.setConditionVisibility(isSignOption, conditionWeiXin);
    }

    public void setRedPacketCondition(boolean groupOnly, int minAmount, String groupName) {
        this.redPacketCreateView.setGroupConditions(groupOnly, minAmount, groupName);
    }

    public final void bindListeners() {
        ruleText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The rule popup receives the current tab index, 0 for airdrop and 1 for red
                // packet.
                new CallAirdropRulePopup(getContext(), tabLayout.getCurrentTab()).showPopupWindow();
            }
        });

        // Method references adapt each page's callback to the matching forwarding method.
        airdropCallView.setOnCallAirdropListener(this::notifyAirdropCall);

        redPacketCreateView.setOnCreateRedPacketListener(this::notifyRedPacketCreated);
    }

    public final void initViews(Context context, boolean isCircle) {
        tabLayout = findViewById(R.id.tabLayout);
        ruleText = findViewById(R.id.tv_rule);
        viewPager = findViewById(R.id.viewPager);

        List<View> views = new ArrayList<>();

        // Page order gives the tab indices: 0 is airdrop and 1 is red packet. tabNames and showTab
        // rely on this order.
        airdropCallView = new AirdropCallView(context);
        airdropCallView.setLimit(isCircle);
        views.add(airdropCallView);

        redPacketCreateView = new RedPacketCreateView(context);
        redPacketCreateView.setLimit(isCircle);
        views.add(redPacketCreateView);

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);

        String[] tabNames = new String[2];
        tabNames[0] = context.getResources().getString(R.string.airdrop_call);
        tabNames[1] = context.getResources().getString(R.string.red_packet_create);
        tabLayout.setViewPager(viewPager, tabNames);

        // All three callbacks are empty, so page changes trigger nothing extra.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void applyAirdropCall(AirdropCallBean airdropCallBean) {
        airdropCallView.setAirdropCallData(airdropCallBean);
    }

    public void showPopup() {
        showPopupWindow();
    }

    /**
     * Selects the tab before showing, so the popup opens on the requested page.
     */
    public void showTab(int tabIndex) {
        tabLayout.setCurrentTab(tabIndex, false);
        showPopup();
    }

    @Override
    public void dismiss() {
        // The reset runs before super.dismiss, so the next showing starts from the default
        // selections and empty fields.
        redPacketCreateView.reset();
        super.dismiss();
    }

    public void setOnPopupClickListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    private void notifyRedPacketCreated(String type, String sex, int timeLimit, String name, int amount, int number,
                                        String remark) {
        if (popupListener != null) {
            popupListener.onRedPacketCreated(type, sex, timeLimit, name, amount, number, remark);
        }
    }

    /**
     * The arguments are passed through in the same order they arrive.
     */
    private void notifyAirdropCall(int total, int sex, int depth, int numbers, int amounts) {
        if (popupListener != null) {
            popupListener.onAirdropCall(total, sex, depth, numbers, amounts);
        }
    }
}
