package com.priratra.her.trend;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Feed;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.tencent.imsdk.v2.V2TIMManager;
import com.priratra.her.trend.mvp.ui.activity.TrendDetailActivity;
import com.priratra.her.mvp.ui.activity.MainActivity;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.activity.TrendNoticeActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D5: a woman liked and commented on a man's post from her phone; his bell counts both, his notices show them and lead to the post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendNoticeTest {
    static State.Account author;
    static State.Account fan;
    static Feed.Post post;

    @BeforeClass
    public static void earlierRun() {
        author = Start.Phone.registered("13900000051", "abc123");
        post = Trends.post(author, "周末爬山", "zh");
        fan = Trends.woman();
    }

    @Test
    public void noticesShowTheLikeAndTheComment() {
        assumeTrue(PhoneApp.objectBoxLoads());
        // he logs in with his password on this phone
        Start.Phone phone = Start.Phone.boot();
        for (String step : new String[] {"tap:同意", "tap:checkbox", "tap:ll_mobile_login", "tap:tv_login_mode",
                "type:etPhone=" + author.mobile, "type:etPassword=abc123", "tap:btnLogin"}) {
            phone.step(step);
        }
        phone.until(() -> phone.activity instanceof MainActivity);
        // the app logs in to IM on arrival at Main
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        TrendFragment tab = Trends.openTab(phone);
        // while he is on the tab, a woman likes and comments on his post from her phone
        Trends.fromOtherPhone(fan, "/feed/likes", "feed_id=" + post.id + "&r_user_id=" + author.id);
        Trends.fromOtherPhone(fan, "/feed/comments", "feed_id=" + post.id + "&content=拍得真好&p_id=&r_user_id=" + author.id);
        // the IM server's notice count, sent with each notice, shows on the bell
        TextView count = tab.getView().findViewById(R.id.tvNoticeCount);
        phone.until(() -> "2".equals(count.getText().toString()) && count.getVisibility() == View.VISIBLE);
        phone.step("tap:ivNotice");
        phone.until(() -> phone.activity instanceof TrendNoticeActivity);
        ((TrendNoticeActivity) phone.activity).refreshLayout.autoRefresh();
        RecyclerView notices = ((TrendNoticeActivity) phone.activity).findViewById(R.id.recyclerView);
        phone.until(() -> Trends.shows(phone, notices, "拍得真好"));
        assertTrue(Trends.texts(Trends.row(phone, notices, "赞了你的动态")), Trends.texts(Trends.row(phone, notices, "赞了你的动态")).contains(fan.nickname));

        phone.press(Trends.row(phone, notices, "拍得真好"));
        phone.until(() -> phone.activity instanceof TrendDetailActivity);
        phone.until(() -> Trends.shows(phone, ((TrendDetailActivity) phone.activity).recyclerView, "拍得真好"));
    }
}
