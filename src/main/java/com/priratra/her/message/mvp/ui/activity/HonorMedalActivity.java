/*
 * Shows a medal award built from three launch extras: "img" is loaded with Glide, "name" is
 * formatted into a string resource, and "desc" is shown as given. The close icon calls finish.
 * finish is overridden so that closing this screen brings back the main activity when AppManager
 * reports no instance of it. Overlay notices are hidden on each resume.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.MessageNoticeHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.priratra.her.message.R;

import app.manager.AppManager;

import app.overlay.GlobalNoticeHelper;

import java.text.MessageFormat;

@Route(path = "/message/honor_medal")
public class HonorMedalActivity extends AppCompatActivity {
    public ImageView medalImage;
    public TextView medalNameText;
    public TextView medalDescText;
    public ImageView closeButton;

    public final void initViews() {
        medalImage = findViewById(R.id.ivMedalImg);
        medalNameText = findViewById(R.id.tvMedalName);
        medalDescText = findViewById(R.id.tvMedalDesc);
        closeButton = findViewById(R.id.ivMedalClose);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        String img = intent.getStringExtra("img");
        String name = intent.getStringExtra("name");
        String desc = intent.getStringExtra("desc");
        Glide.with(this).load(img).into(medalImage);
        // MessageFormat fills the resource's placeholders with name. A missing extra gives null,
        // which MessageFormat writes as the text "null".
        medalNameText.setText(MessageFormat.format(getString(R.string.medal_get_name), name));
        medalDescText.setText(desc);
    }

    @Override
    public void finish() {
        // The screen is finished first, and only then is the main activity reopened, which avoids
        // leaving the app with no main screen behind it. The main activity class is resolved by
        // name at run time. If the lookup fails, the exception is only logged and nothing is
        // opened.
        super.finish();
        try {
            // reopen the main screen if it is no longer running
            Class clazz = Class.forName("com.priratra.her.mvp.ui.activity.MainActivity");
            if (!AppManager.getInstance().isActivityExist(clazz)) {
                ActivityNavigator.openMainActivity(this, 0);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ohnor_medal);
        // Must follow setContentView, because findViewById returns views only from the layout that
        // has been set.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the notice overlays on every resume, so they do not cover the medal.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
