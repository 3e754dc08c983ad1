package com.priratra.her.trend.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.trend.R;

/**
 * The trend tab of the main screen: the trend lists in a pager under their tabs, with the
 * signed-in user's publish ("feed") task line above them. The lists are TrendContentFragment
 * pages, each given its page type; page 2 lists the newest trends, where a published one shows.
 */
@Route(path = "/trend/main")
public class TrendFragment extends Fragment {

    private static final int[] PAGE_TYPES = {2, 8, 1, 0};
    private static final String[] TITLES = {"推荐", "关注", "最新", "附近"};

    private ViewPager viewPager;
    private TextView taskDescView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trend, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        taskDescView = view.findViewById(R.id.tv_desc);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return PAGE_TYPES.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return (Fragment) ARouter.getInstance().build("/trend/content").withInt("type", PAGE_TYPES[i]).navigation();
            }
        });
        ((SDKSlidingTabLayout) view.findViewById(R.id.tabLayout)).setViewPager(viewPager, TITLES);
        refreshFeedTaskDesc();
        return view;
    }

    public void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    /** Shows or hides the task line; an empty task stays hidden. */
    public void setFeedVisible(boolean visible) {
        taskDescView.setVisibility(visible && !TextUtils.isEmpty(taskDescView.getText()) ? View.VISIBLE : View.GONE);
    }

    /** Reads the user's current publish task again. */
    public void refreshFeedTaskDesc() {
        String desc = LoginUserService.getInstance().getLoginUerInfo().getAddFeedTaskDesc();
        taskDescView.setText(desc);
        taskDescView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }
}
