package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.MyPhotoAlbumActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J4: the photo album, from the Me tab's profile editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PhotoAlbumTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /** J4: a photo picked in the gallery goes to storage and into the album, which shows it; deleting it takes it out. */
    @Test
    public void uploadAndDeletePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "tap:tvEditInfo;wait:1000;tap:tv_add;wait:1000");
        MyPhotoAlbumActivity album = (MyPhotoAlbumActivity) phone.activity;

        phone.step("tap:tv_upload");
        File photo = phone.pickPhoto();
        phone.until(() -> me.profile.album.size() == 1);
        String url = me.profile.album.get(0).url;
        String storage = PhoneApp.server().url() + "/cos/";
        assertEquals(photo.length(), PhoneApp.server().state().storage.get(url.substring(storage.length())).length);
        RecyclerView grid = (RecyclerView) phone.find("rv_photo");
        phone.until(() -> grid.getAdapter().getItemCount() == 1);

        MeTab.steps(phone, "tap:view_delete;wait:500");
        phone.step("tap:" + album.getString(com.priratra.her.user.R.string.btn_confirm));
        phone.until(() -> me.profile.album.isEmpty() && grid.getAdapter().getItemCount() == 0);
    }
}
