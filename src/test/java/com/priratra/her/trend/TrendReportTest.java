package com.priratra.her.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import backend.Feed;
import backend.State;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.ui.activity.ReportActivity;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * D7: a man reports a woman's post from its detail screen: a reason and a description reach the backend. The photos
 * he picks show on the report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class TrendReportTest {
    static State.Account author;
    static State.Account reader;
    static Feed.Post post;

    @BeforeClass
    public static void earlierRun() {
        author = Trends.woman();
        post = Trends.post(author, "加我微信领红包", "zh");
        reader = Trends.man();
        Trends.signedInOnThisPhone(reader);
    }

    @Test
    public void reportPostWithReason() throws java.io.IOException {
        assumeTrue(PhoneApp.objectBoxLoads());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = Start.Phone.boot();
        TrendContentFragment recommended = Trends.page(Trends.openTab(phone));
        Trends.pullToRefresh(phone, recommended, () -> Trends.shows(phone, recommended.recyclerView, "加我微信领红包"));
        phone.press(Trends.row(phone, recommended.recyclerView, "加我微信领红包"));
        phone.step("wait:1000");

        phone.step("tap:ivMore");
        phone.step("wait:500");
        phone.step("tap:" + phone.activity.getString(R.string.report));
        phone.until(() -> phone.activity instanceof ReportActivity);
        phone.step("wait:500");

        // two photos picked at once in the gallery both show, neither taken for a video; he takes them off again
        ReportActivity screen = (ReportActivity) phone.activity;
        phone.step("tap:image");
        phone.until(() -> phone.activity != screen);
        File gallery = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        gallery.mkdirs();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : List.of("beach", "street")) {
            picked.add(LocalMedia.generateLocalMedia(phone.activity, File.createTempFile(name, ".png", gallery).getPath()));
        }
        phone.activity.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        phone.activity.finish();
        phone.follow();
        assertEquals(List.of(2, -1), List.of(screen.imageAdapter.getImages().size(), screen.imageAdapter.getSelectedPosition()));
        phone.step("tap:iv_delete");
        phone.step("tap:iv_delete");

        phone.step("tap:" + phone.activity.getResources().getStringArray(R.array.report_type)[0]);
        phone.step("type:edit_content=发广告骗钱");
        phone.step("tap:card_submit");
        phone.until(() -> !Trends.feed().reports.isEmpty());
        JsonObject report = Trends.feed().reports.get(0).fields;
        assertEquals(reader.id, Trends.feed().reports.get(0).reporterId);
        assertEquals(List.of(author.id, post.id, "8", "1", "发广告骗钱"), List.of(report.get("user_id").getAsString(),
                report.get("feed_id").getAsString(), report.get("level").getAsString(), report.get("type").getAsString(),
                report.get("text").getAsString()));
        phone.until(() -> phone.activity.isFinishing() || !(phone.activity instanceof ReportActivity));
    }
}
