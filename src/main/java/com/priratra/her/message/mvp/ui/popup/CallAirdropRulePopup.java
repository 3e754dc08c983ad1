/*
 * Shows a popup with two tabbed pages, airdrop rules and red packet rules. Both pages are inflated
 * from the same rule layout and given different text. The tab strip is bound to the ViewPager with
 * titles in the same order as the pages, and initialTab picks the tab shown first. The close icon
 * dismisses the popup.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.message.R;

import java.util.ArrayList;
import java.util.List;

import com.priratra.her.message.mvp.ui.popup.SuperPopup.MyPagerAdapter;
import razerdp.basepopup.BasePopupWindow;

public class CallAirdropRulePopup extends BasePopupWindow {
    public ImageView closeView;
    public SDKSlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public int initialTab;

    public CallAirdropRulePopup(@NonNull Context context,int initialTab) {
        super(context);
        setContentView(createPopupById(R.layout.popup_red_packet_rule));

        // Must be assigned before setupViews runs, because setupViews reads it. Index 0 is the
        // airdrop page and 1 is the red packet page.
        this.initialTab = initialTab;

        setupViews();

    }

    /**
     * 点击关闭
     * @param v
     */
    private void onCloseClick(View v){
        dismiss();
    }

    public final void setupViews(){

        closeView = findViewById(R.id.iv_close);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        closeView.setOnClickListener(v -> onCloseClick(v));

        // Page order here fixes the index meaning that initialTab and the titles array rely on.
        List<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rulView1 = inflater.inflate(R.layout.layout_airdrop_redpacket_rule,null,false);
        ((TextView)rulView1.findViewById(R.id.tv_rule)).setText(R.string.airdrop_rule_detail);
        views.add(rulView1);
        View rulView2 = inflater.inflate(R.layout.layout_airdrop_redpacket_rule,null,false);
        ((TextView)rulView2.findViewById(R.id.tv_rule)).setText(R.string.red_packet_rule_detail);
        views.add(rulView2);

        viewPager.setAdapter(new MyPagerAdapter(views));
        // Titles must stay index-aligned with the views list, or tabs would label the wrong page.
        String[] titles = new String[]{getContext().getResources().getString(R.string.airdrop_rule),getContext().getResources().getString(R.string.red_packet_rule)};
        tabLayout.setViewPager(viewPager,titles);

        tabLayout.setCurrentTab(initialTab);

    }
}
