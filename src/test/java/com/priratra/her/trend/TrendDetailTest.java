package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Feed;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.mvp.ui.activity.GreatActivity;
import com.priratra.her.trend.mvp.ui.activity.TrendDetailActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;

import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * D2: a man opens a woman's post from the feed, likes it and finds his like on its likes list, comments, replies to her
 * comment and deletes his comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendDetailTest {
    static State.Account author;
    static State.Account reader;
    static Feed.Post post;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.woman();
        post = Trends.post(author, "第一次来这里", "zh");
        Trends.comment(post, author, "欢迎大家");
        reader = Trends.man();
        Trends.signedInOnThisPhone(reader);
    }

    @Test
    public void likeCommentReplyAndDelete() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        TrendContentFragment recommended = Trends.page(Trends.openTab(phone));
        Trends.pullToRefresh(phone, recommended, () -> Trends.texts(recommended.getView()).contains("第一次来这里"));
        phone.press(Trends.row(phone, recommended.recyclerView, "第一次来这里"));
        phone.until(() -> phone.activity instanceof TrendDetailActivity);
        RecyclerView list = ((TrendDetailActivity) phone.activity).recyclerView;
        phone.until(() -> Trends.shows(phone, list, "欢迎大家"));

        Trends.tap(phone, Trends.row(phone, list, "第一次来这里"), "tvLike");
        phone.until(() -> post.likes.contains(reader.id));
        // the post's likes list holds his like
        Trends.tap(phone, Trends.row(phone, list, "第一次来这里"), "ll_great");
        GreatActivity great = (GreatActivity) phone.activity;
        phone.until(() -> Trends.texts(great.getWindow().getDecorView()).contains(reader.nickname));
        phone.step("back");

        phone.step("type:etComment=真好看");
        phone.step("tap:btnComment");
        phone.until(() -> Trends.shows(phone, list, "真好看"));

        // a long press on her comment offers its menu alone: it starts no reply to her, as a tap does
        String hint = String.valueOf(((TrendDetailActivity) phone.activity).etComment.getHint());
        Trends.row(phone, list, "欢迎大家");
        phone.step("hold:欢迎大家=1000");
        assertNotNull(phone.find(phone.activity.getString(com.priratra.her.trend.R.string.trends_more_operate_report_comment)));
        assertEquals(hint, String.valueOf(((TrendDetailActivity) phone.activity).etComment.getHint()));
        phone.step("tap:tvCancel");

        // a tap on her comment answers it (the send button drops a second tap within 800 ms as a double tap)
        phone.step("wait:1000");
        Trends.tap(phone, Trends.row(phone, list, "欢迎大家"), "tvComment");
        phone.step("type:etComment=谢谢");
        phone.step("tap:btnComment");
        phone.until(() -> Trends.shows(phone, list, "谢谢"));
        Feed.Comment reply = Trends.feed().comments(post.id).get(0);
        assertEquals(List.of("谢谢", author.id), List.of(reply.content, reply.replyUserId));

        // a long press on his first comment offers to delete it
        View mine = Trends.find(Trends.row(phone, list, "真好看"), "tvComment");
        assertNull(phone.unreachable(mine, mine));
        mine.performLongClick();

        phone.step("wait:500");
        phone.step("tap:" + phone.activity.getString(com.priratra.her.trend.R.string.trends_more_operate_delete_comment));
        phone.until(() -> !Trends.shows(phone, list, "真好看"));
        assertEquals(Set.of("谢谢", "欢迎大家"), Set.of(Trends.feed().comments(post.id).stream().map(c -> c.content).toArray()));
    }
}
