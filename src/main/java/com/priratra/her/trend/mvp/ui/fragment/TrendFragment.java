package com.priratra.her.trend.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.adapter.TrendsPagerAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import router.ActivityNavigator;

/**
 * The trend tab of the main screen: the nearby, recommended and followed trend lists
 * (TrendsPagerAdapter gives them their page types) and the voice posts, under their tabs; the
 * notice bell with its unread count, and the publish button with the user's publish task line.
 * The recommended list shows first; a published trend shows on the followed list (page 2).
 */
@Route(path = "/trend/main")
public class TrendFragment extends Fragment {

    private static final String[] PAGE_ROUTES = {"/trend/content", "/trend/content", "/trend/content", "/trend/phonograph"};
    private static final int PAGE_NEARBY = 0;
    private static final int PAGE_RECOMMEND = 1;
    private static final int PAGE_PHONOGRAPH = 3;

    private ViewPager viewPager;
    private TrendsPagerAdapter pagerAdapter;
    private TextView taskDescView;
    private TextView noticeCountView;
    private ImageView noticeView;
    private ImageView floatView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trend, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        taskDescView = view.findViewById(R.id.tv_desc);
        noticeView = view.findViewById(R.id.ivNotice);
        noticeCountView = view.findViewById(R.id.tvNoticeCount);
        floatView = view.findViewById(R.id.ivFloat);
        pagerAdapter = new TrendsPagerAdapter(getChildFragmentManager(), PAGE_ROUTES);
        viewPager.setAdapter(pagerAdapter);
        ((SDKSlidingTabLayout) view.findViewById(R.id.tabLayout)).setViewPager(viewPager, new String[]{
                getString(R.string.trend_nearby), getString(R.string.tab_recommend),
                getString(R.string.tab_follow), getString(R.string.phonograph)});
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        noticeView.setOnClickListener(v -> ActivityNavigator.openTrendsNotice(requireContext()));
        floatView.setOnClickListener(v -> publish());
        onNoticeUnread(0);
        viewPager.setCurrentItem(PAGE_RECOMMEND);
        refreshFeedTaskDesc();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The voice page has the dark bell and publishes a voice post; the nearby list loads when first shown. */
    private void onPageShown(int position) {
        noticeView.setImageResource(position == PAGE_PHONOGRAPH ? R.drawable.ic_trend_notice_dark : R.drawable.ic_trend_notice);
        floatView.setImageResource(position == PAGE_PHONOGRAPH ? R.drawable.ic_float_phonograph_publish : R.drawable.ic_float_trends_publish);
        if (position == PAGE_NEARBY) {
            EventBus.getDefault().post(new Byte[0], "YNAMIC_NEAR_SHOW_REFRESH");
        }
    }

    private void publish() {
        if (viewPager.getCurrentItem() == PAGE_PHONOGRAPH) {
            ActivityNavigator.getPostcard("/trend/phonograph_publish").navigation(requireActivity());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            ActivityNavigator.openPublishTrend(requireActivity(), 9529, bundle);
        }
    }

    /** The current page takes the results of the screens it opened (publish, detail, big image). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pagerAdapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    public void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    /** Shows or hides the publish button and the task line; an empty task stays hidden. */
    public void setFeedVisible(boolean visible) {
        floatView.setVisibility(visible ? View.VISIBLE : View.GONE);
        taskDescView.setVisibility(visible && !TextUtils.isEmpty(taskDescView.getText()) ? View.VISIBLE : View.GONE);
    }

    /** Reads the user's current publish task again. */
    public void refreshFeedTaskDesc() {
        String desc = LoginUserService.getInstance().getLoginUerInfo().getAddFeedTaskDesc();
        taskDescView.setText(desc);
        taskDescView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }

    /** The unread notice count, from the IM notice message or 0 once the notices were read. */
    @Subscriber(tag = "trend_notice_unread")
    public void onNoticeUnread(int count) {
        noticeCountView.setText(count > 99 ? "99+" : String.valueOf(count));
        noticeCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
