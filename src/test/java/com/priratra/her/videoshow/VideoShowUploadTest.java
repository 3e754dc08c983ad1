package com.priratra.her.videoshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.State;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.module_video_show.mvp.ui.activity.VideoShowUpLoadActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** L3: a woman uploads a video show: video and cover go to the object storage, the backend records the show with their urls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VideoShowUploadTest {
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        woman = VideoShows.womanWithSetupDone();
    }

    @Test
    public void pickedVideoAndCoverAreUploadedAsAShow() throws Exception {
        Start.Phone phone = VideoShows.openFromHome();
        // her upload button opens the gallery picker for one video, which gives back the one picked: first one the phone
        // cannot read, then one 720 wide
        File bad = File.createTempFile("bad", ".mp4");
        File video = File.createTempFile("show", ".mp4");
        File cover = File.createTempFile("cover", ".png");
        Files.write(video.toPath(), new byte[1024]);
        Files.write(cover.toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ReflectionHelpers.setField(shadow, "videoWidth", 720));
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new IOException("unsupported video"));
        phone.step("tap:iv_up_video_show");
        pick(phone, bad);
        phone.until(() -> phone.activity instanceof VideoShowUpLoadActivity); // her screen takes the video to the upload screen

        // the cover: the gallery picker opens for one image and gives back the one picked
        phone.step("tap:bt_ok");
        assertEquals("请上传图片", VideoShows.lastToast());
        phone.step("wait:1000");
        phone.step("tap:iv_select_photo");
        pick(phone, cover);
        phone.step("tap:bt_ok"); // the unreadable video: the screen asks for another and stays
        assertEquals("视频文件无效，请重新选择", VideoShows.lastToast());
        phone.step("wait:1000");
        phone.step("tap:card_video");
        phone.step("tap:tv_upload");
        pick(phone, video);

        phone.step("tap:bt_ok");
        State state = PhoneApp.server().state();
        phone.until(() -> !state.videoShows(woman).isEmpty());
        State.VideoShow show = state.videoShows(woman).get(0);
        String storage = PhoneApp.server().url() + "/cos/";
        assertEquals(1024, state.storage.get(show.video.substring(storage.length())).length);
        assertEquals(64, state.storage.get(show.cover.substring(storage.length())).length);
    }

    /** The gallery picker on top gives back the file picked. */
    static void pick(Start.Phone phone, File file) {
        Activity gallery = phone.activity;
        assertTrue(gallery instanceof PictureSelectorSupporterActivity);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(gallery, file.getPath()));
        gallery.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        gallery.finish();
        phone.follow();
    }
}
