package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.R;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.user.mvp.ui.activity.UserDetailActivity;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J3: editing the profile and seeing it on the profile page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ProfileEditTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    /**
     * J3: a new avatar picked in the gallery from the profile editor goes to storage and shows on Me; a new nickname,
     * height, job, a tag and a hobby chosen through the edit pages show on the user's own profile page.
     */
    @Test
    public void editProfileShowsOnProfilePage() {
        assumeTrue(PhoneApp.objectBoxLoads());
        String name = "Moon" + me.id.substring(2); // the nickname field takes 9 characters
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "tap:tvEditInfo;wait:1000;tap:iv_header;wait:500;tap:btnUpload");
        File photo = phone.pickPhoto();
        MeTab.steps(phone, "wait:3000;back;wait:3000");
        String storage = PhoneApp.server().url() + "/cos/";
        assertTrue(me.avatar, me.avatar.startsWith(storage));
        String object = me.avatar.substring(storage.length());
        assertEquals(photo.length(), PhoneApp.server().state().storage.get(object).length);
        // Me fetches the uploaded picture and shows it as his avatar
        phone.until(() -> PhoneApp.server().state().storage.served.contains(object));
        Drawable shown = ((SvgaAvatarFrameView) phone.find("ivAvatarFrame")).getAvatarImageView().getDrawable();
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(1); // the fade from the placeholder to the picture
        }
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() > 0);

        MeTab.steps(phone, "tap:tvEditInfo;wait:1000;scroll:ll_next;tap:ll_next;wait:1000;tap:item_nickname;type:editText=" + name);
        MeTab.steps(phone, "tap:" + phone.activity.getString(R.string.btn_save) + ";wait:1000");
        // height from its wheel (a man's starts at 170cm), job from the profession page: each shows in its row (the height
        // as the saved details show it, once they are read again)
        MeTab.steps(phone, "tap:item_height;wait:500;tap:tvConfirm;wait:1000;scroll:item_job;tap:item_job;wait:1000;tap:程序员;wait:1000");
        assertEquals("170", me.profile.details.get("height"));
        assertEquals("1-101", me.profile.details.get("professionV2"));
        assertTrue(phone.texts(), phone.texts().matches("(?s).*\"170(cm)?\" at \\d+,\\d+ \\(tv_value\\).*\"程序员\" at \\d+,\\d+ \\(tv_value\\).*"));
        MeTab.steps(phone, "tap:ll_next;wait:1000;tap:ll_next;wait:1000;tap:阳光;scroll:跑步;tap:跑步;wait:500;tap:fl_more;wait:500");
        assertEquals(List.of("跑步"), me.profile.hobbies.get("sport"));

        phone.step("tap:tvUserName");
        phone.step("wait:1000");
        phone.until(() -> phone.activity instanceof UserDetailActivity);
        phone.until(() -> phone.texts().contains("\"" + name + "\" ") && phone.texts().contains("\"阳光\""));
    }
}
