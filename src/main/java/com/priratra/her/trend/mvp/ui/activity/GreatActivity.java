/*
 * Shows the likes and gift lists for one trend in a transparent, full-width window pinned to the
 * bottom of the screen, with two swipeable pages under a tab strip. Callers use start() to pack
 * the page to open, a position and the trend as JSON into the intent; onCreate reads them back,
 * parses the trend with Gson and builds one GreatListFragment per page. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy, so a post tagged "event_close_great"
 * finishes it while it is alive.
 */
package com.priratra.her.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.fragment.GreatListFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GreatActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public SDKSlidingTabLayout tabLayout;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * type picks the page opened first (0 is the first page, 1 the second), while position is
     * passed unchanged to both fragments.
     */
    public static void start(Context context, int position, int type, String trends){
        Intent intent = new Intent(context, GreatActivity.class);
        intent.putExtra("key_type", type);
        intent.putExtra("key_position", position);
        intent.putExtra("key_trend", trends);
        context.startActivity(intent);
    }

    /**
     * The posted object is ignored; the tag alone triggers finish().
     */
    @Subscriber(tag = "event_close_great")
    public void close(Object object) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_great_list);

        EventBus.getDefault().register(this);

        Window window = GreatActivity.this.getWindow();
        // The colour 0 makes the window background fully transparent; -1 and -2 are MATCH_PARENT
        // width and WRAP_CONTENT height.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);

        tabLayout = (SDKSlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // Missing extras default to 0, which opens the first page.
        int type = getIntent().getIntExtra("key_type", 0);
        int position = getIntent().getIntExtra("key_position", 0);
        String trendStr = getIntent().getStringExtra("key_trend");
        TrendsBean trend = null;
        // Malformed JSON is caught here and a null string yields null, so in both cases trend
        // stays null, no fragments are added and the pager has zero pages.
        try {
            Gson gson = new Gson();
            trend = gson.fromJson(trendStr, TrendsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (trend != null) {
            // Page order must match the tab titles below: page 0 is built with kind 1 and titled
            // with the likes count, page 1 with kind 2 and the gifts title.
            fragments.add(GreatListFragment.newInstance(1, position, trend));
            fragments.add(GreatListFragment.newInstance(2, position, trend));
        }
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(type);
        viewPager.setOffscreenPageLimit(2);
        // With, for example, 12 likes, MessageFormat puts 12 into the argument placeholder of
        // R.string.zan; with no trend the count shown is 0.
        int likes = trend != null ? trend.getLikes() : 0;
        tabLayout.setViewPager(viewPager, new String[]{MessageFormat.format(getString(R.string.zan), likes), getString(R.string.chat_user_more_send_gifts)});

        int width = QMUIDisplayHelper.getScreenWidth(this);

        // Two tabs at half the screen width each fill the strip, e.g. 1080 px gives 540 px per
        // tab.
        tabLayout.setTabWidth(width / 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /********************************************* 适配器 ************************************************/
    public class FragmentAdapter extends FragmentStatePagerAdapter {

        /**
         * This is the same list instance as the activity's fragments field, so pages come from
         * that list in order.
         */
        public final List<Fragment> fragments;

        public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
