/*
 * Plays one video on a TextureView through the shared MediaPlayerController and lets the user save
 * it to the album. The video comes from the url intent extra. onResume loads the source and
 * registers listeners; the first-frame callback sets isPlaying, which lets a tap on the button
 * pause and resume. onPause stops playback, and finish releases the player and clears the
 * listener. A long press opens a bottom popup whose save entry leads, through the listener
 * classes, to startSave, which downloads the file on a background thread and passes it to
 * SaveUtils.
 */
package com.priratra.her.trend.mvp.ui.activity;

import app.live.room.MediaPlayerController;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.utils.SaveUtils;
import com.priratra.her.trend.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

@Route(path = "/trend/trends_video_play")
public class VideoPlayActivity extends AppCompatActivity {

    public TextureView textureView;
    public Button saveButton;
    public ProgressBar loadingProgressBar, playProgressBar;
    public String videoUrl;
    /**
     * Three states: null until the first frame or an error, so taps before playback starts are
     * ignored; after that, true or false tracks whether it is playing.
     */
    public Boolean isPlaying = null;

    /**
     * Streams the URL's body into the app's private files directory under yiqiVideo, names the
     * file from the URL's last path segment, and returns it. This is blocking network I/O, so it
     * must run off the main thread, as saveVideoAsync does.
     */
    public static File downloadVideo(Context context, String videoUrl) throws Exception {
        URLConnection conn = (HttpURLConnection) new URL(videoUrl).openConnection();
        conn.setConnectTimeout(5 * 1000);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = conn.getInputStream();
            String fileDir = context.getFilesDir().getPath() + "/yiqiVideo";
            File fileDirectory = new File(fileDir);
            // mkdir creates only the last directory level; its parent is the files directory returned
            // by getFilesDir.
            if (!fileDirectory.exists()){
                fileDirectory.mkdir();
            }

            // Example: for a URL ending in /media/abc.mp4 the name is abc and the file is abc.mp4.
            String fileName = extractBetween(videoUrl, "/", ".mp4");
            File videoFile = new File(fileDirectory, fileName + ".mp4");
            fileOutputStream = new FileOutputStream(videoFile);

            byte[] byteArray = new byte[1024];
            int i;
            int count = 0;
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            while ((i = bis.read(byteArray)) != -1) {
                fileOutputStream.write(byteArray, 0, i);
                count += i;
            }
            fileOutputStream.close();
            bis.close();
            inputStream.close();
            return videoFile;
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            ((HttpURLConnection) conn).disconnect();
        }
    }

    /**
     * Returns the text between the last startString and the last endString. Example: for
     * a/b/clip.mp4 with / and .mp4, the last slash is at 3, so start is 4, end is 8, and the
     * result is clip. A missing startString returns 1 and a missing endString returns 2. If the
     * last endString comes before the last startString, substring throws.
     */
    public static String extractBetween(String htmlContent, String startString, String endString) {
        int startIndex = htmlContent.lastIndexOf(startString);
        int endIndex = htmlContent.lastIndexOf(endString);
        if (startIndex < 0) return "1";
        if (endIndex < 0) return "2";
        startIndex += startString.length();
        return htmlContent.substring(startIndex, endIndex);
    }

    private boolean onSaveLongClick(View view){
        // Both entries are registered with dismiss-on-click true, so the popup closes whichever is
        // tapped. The cancel listener's own onClick is empty.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_save_video)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tvSaveAlbum, new VideoPlayActivity$SaveClickListener(this), true)
                        .withClick(R.id.tvCancel, new VideoPlayActivity$CancelClickListener(this), true))
                .show();
        return true;
    }

    public final void saveVideoAsync(String video){
        // The download and the album save run on a plain thread. Any exception, including a
        // network failure, is caught, printed and reported to the user.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    File videoFile = VideoPlayActivity.downloadVideo(VideoPlayActivity.this, video);
                    if (videoFile != null){
                        SaveUtils.saveVideoToAlbum(VideoPlayActivity.this, videoFile.getAbsolutePath());
                        Toaster.show("保存到相册成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("保存失败");
                }
            }
        };
        thread.start();
    }

    private void updatePlayProgress(long now) {
        playProgressBar.setProgress((int) now);
    }

    @Override
    public void finish() {
        // Releases the shared player and removes this activity's listener, so later player events
        // don't reach the views of a finished activity.
        super.finish();
        MediaPlayerController.getInstance().releaseMain();
        MediaPlayerController.getInstance().setMainPlayerListener(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent and set to light mode before super.onCreate and
        // setContentView.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_play);

        textureView = (TextureView) findViewById(R.id.textureView);
        saveButton = (Button)findViewById(R.id.btSave);
        loadingProgressBar = (ProgressBar)findViewById(R.id.loadingProgress);
        playProgressBar = (ProgressBar)findViewById(R.id.playProgress);
        ImageView imageView = (ImageView)findViewById(R.id.iv_pause);
        View backImage = findViewById(R.id.iv_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without a url, a message is shown and setup stops here, so the save button gets no
        // listeners.
        videoUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(videoUrl)){
            Toaster.show(R.string.error_video_play);
            return;
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying == null){
                    return;
                }

                // Toggles playback through the shared controller and shows the pause icon only
                // while paused.
                if (isPlaying) {
                    MediaPlayerController.getInstance().pauseMain();
                    imageView.setVisibility(View.VISIBLE);
                    isPlaying = false;
                }else {
                    MediaPlayerController.getInstance().resumeMain();
                    imageView.setVisibility(View.GONE);
                    isPlaying = true;
                }
            }
        });

        // A long press opens the save popup.
        saveButton.setOnLongClickListener(this::onSaveLongClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops whichever player is in use: the controller when its engine is ready, otherwise
        // MediaPlayerHelper.
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().stopMain();
        } else {
            MediaPlayerHelper.getInstance().stopPlay();
        }
        LogUtils.d("VideoPlayActivity", "onPause -----暂停视频");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        loadingProgressBar.setVisibility(View.VISIBLE);
        // Setup runs only when the engine is ready; otherwise the loading indicator shown above
        // stays visible. stopMain first clears any earlier playback, then the canvas, loop and
        // volume are set before loadMainSource.
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().stopMain();
            MediaPlayerController.getInstance().setMainCanvas(textureView);
            MediaPlayerController.getInstance().setMainLoop(-1);
            MediaPlayerController.getInstance().setMainVolume(100);

            MediaPlayerController.getInstance().setMainPlayerListener(new MediaPlayerController.PlayerEventListener() {
                @Override
                public void onPlayEnded() {
                }

                @Override
                public void onBufferEnded() {
                }

                @Override
                public void onFirstFrame() {
                    loadingProgressBar.setVisibility(View.GONE);
                    // The progress bar's max is the duration read at the first frame, and
                    // updatePlayProgress later sets positions against it. Both values are narrowed
                    // from long to int.
                    playProgressBar.setMax((int)MediaPlayerController.getInstance().getMainDuration());
                    isPlaying = true;
                }

                @Override
                public void onPlayError() {
                    isPlaying = false;
                }
            });

            MediaPlayerController.getInstance().setMainBufferListener(new MediaPlayerController.BufferEventListener() {
                @Override
                public void onBufferBegin() {
                    loadingProgressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBufferEnded() {
                    loadingProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPlayError() {
                }
            });
            MediaPlayerController.getInstance().setMainProgressListener(this::updatePlayProgress);
            MediaPlayerController.getInstance().loadMainSource(videoUrl, textureView);
            LogUtils.d("VideoPlayActivity", "onResume -----播放视频");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static accessors that the listener classes in this package use to read the URL and start a
     * save.
     */
    public static String getVideoUrl(VideoPlayActivity activity) {
        return activity.videoUrl;
    }

    public static void startSave(VideoPlayActivity activity, String video) {
        activity.saveVideoAsync(video);
    }
}
