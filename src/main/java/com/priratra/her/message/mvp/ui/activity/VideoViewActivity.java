/*
 * Plays one video full screen on a TextureView through the shared MediaPlayerController main
 * player. A tap toggles pause and resume, and a long press opens a popup that can download the
 * remote copy and add it to the gallery. onCreate reads the intent extras, picks the play source
 * and reads the preview image's size. onResume then binds the player to the view and loads the
 * source, and onPause stops it again. isPlaying stays null until the player reports a first frame,
 * so taps before that do nothing. The download runs on a background thread, writes into the app's
 * files directory and then hands the file to MediaStorage.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.live.room.MediaPlayerController;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import camera.MediaStorage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import android.graphics.BitmapFactory;
import notifier.MessageNotifier;
import log.Logger;

import app.util2.PermissionHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import com.blankj.utilcode.util.LogUtils;

public class VideoViewActivity extends FragmentActivity {
    private static final String TAG = "VideoViewActivity";
    private String video_path;
    private int videoWidth = 0;
    private int videoHeight = 0;
    private TextureView textureView;

    private Button btSave;
    /**
     * Three states: null until the first frame arrives, true while playing, and false after a
     * pause tap or a play error.
     */
    private Boolean isPlaying = null;
    /**
     * Remote URL. It is the last-resort play source and the only source the save action downloads
     * from.
     */
    private String video_download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate start");
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so this
        // order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_view);

        textureView = (TextureView) findViewById(R.id.textureView);
        btSave = (Button) findViewById(R.id.btSave);
        // 读取要显示的图像路径
        String camera_image_path = getIntent().getStringExtra("camera_image_path");
        // 读取要显示的视频路径
        Uri videoUri = (Uri) getIntent().getParcelableExtra("camera_video_path");
        String videoFilePath = getIntent().getStringExtra("camera_video_file_path");
        video_download = getIntent().getStringExtra("camera_video_download");
        video_path = resolveVideoPath(videoFilePath, videoUri, video_download);
        video_path = resolveVideoPath(videoFilePath, videoUri, video_download);
        // Decoded only to read its pixel size. If decoding fails it returns null and both
        // dimensions stay 0.
        Bitmap bitmap = BitmapFactory.decodeFile(camera_image_path);
        if (bitmap != null) {
            videoWidth = bitmap.getWidth();
            videoHeight = bitmap.getHeight();
            this.adjustLayout();
        }
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps until a first frame or an error has set the flag, for example while
                // the engine is not ready.
                if (isPlaying == null) {
                    return;
                }
                if (isPlaying) {
                    MediaPlayerController.getInstance().pauseMain();
                    isPlaying = false;
                } else {
                    MediaPlayerController.getInstance().resumeMain();
                    isPlaying = true;
                }

            }
        });

        // Returning true consumes the long press, so the tap toggle does not also fire.
        btSave.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final QuickPopupConfig config = new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(com.priratra.her.message.R.id.tvSaveAlbum, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Asks for storage permission on every save. Denial shows a toast,
                                // and success starts the background download only when a download
                                // URL was passed.
                                PermissionHelper.request(
                                        new PermissionHelper.PermissionCallback() {
                                            @Override
                                            public void onRequestPermissionFailure(
                                                    List<String> permissions) {
                                                Toaster.show(R.string.error_permission_external_storage);
                                            }

                                            @Override
                                            public void onRequestPermissionFailureWithAskNeverAgain(
                                                    List<String> permissions) {
                                                Toaster.show(R.string.error_permission_external_storage);
                                            }

                                            @Override
                                            public void onRequestPermissionSuccess() {
                                                if (!TextUtils.isEmpty(video_download)) {
                                                    startDownload(VideoViewActivity.this, video_download);
                                                }
                                            }
                                        },
                                        new RxPermissions(VideoViewActivity.this),
                                        RxErrorHandler.builder().with(VideoViewActivity.this)
                                                .responseErrorListener(
                                                        new ErrorHandler())
                                                .build());
                            }
                        }, true)

                        .withClick(com.priratra.her.message.R.id.tvCancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        ;
                QuickPopupBuilder.with(VideoViewActivity.this)
                        .contentView(com.priratra.her.message.R.layout.popup_save_album)
                        .config(config)
                        .show();
                return true;
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Logger.i(TAG, "onCreate end");
    }

    /**
     * Picks the first usable source in order: an existing local file path, then an existing file
     * at the URI's path, then the download URL, which may itself be null. For example, if the file
     * path is missing on disk but the URI path exists, the URI path is returned.
     */
    private String resolveVideoPath(String videoFilePath, Uri videoUri, String video_download) {
        String finalPath = "";
        if (!TextUtils.isEmpty(videoFilePath) && new File(videoFilePath).exists()) {
            finalPath = videoFilePath;
        } else if (videoUri != null && !TextUtils.isEmpty(videoUri.getPath())) {
            String videoPath = videoUri.getPath();
            if (!TextUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
                finalPath = videoPath;
            } else {
                finalPath = video_download;
            }
        } else {
            finalPath = video_download;
        }
        return finalPath;
    }

    /**
     * A fresh thread per save keeps the blocking network read off the main thread. Any exception
     * is printed and swallowed, so a failed download saves nothing and the user gets no message.
     */
    private void downloadAndSave(final String downloadUrl) {
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = downloadVideo(
                            VideoViewActivity.this, downloadUrl);
                    // 保存到相册
                    if (file != null) {
                        MediaStorage.saveVideo(VideoViewActivity.this, file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void adjustLayout() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.i(TAG, "onConfigurationChanged start");
        super.onConfigurationChanged(newConfig);
        Logger.i(TAG, "onConfigurationChanged end");

    }

    @Override
    protected void onStop() {
        Logger.i(TAG, "onStop");
        super.onStop();

    }

    /**
     * Falls back to MediaPlayerHelper when the engine is not ready, mirroring the readiness check
     * in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (MediaPlayerController.isEngineReady()) {
            MediaPlayerController.getInstance().stopMain();
        } else {
            MediaPlayerHelper.getInstance().stopPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All playback setup depends on engine readiness. Without it nothing loads and isPlaying
        // stays null, so taps are ignored.
        if (MediaPlayerController.isEngineReady()) {
            // onResume runs after every pause, so current playback is stopped before the canvas,
            // listeners and source are bound again.
            MediaPlayerController.getInstance().stopMain();
            MediaPlayerController.getInstance().setMainCanvas(textureView);
            MediaPlayerController.getInstance().setMainLoop(-1);
            MediaPlayerController.getInstance().setMainVolume(100);
            MediaPlayerController.getInstance().setMainPlayerListener(new MediaPlayerController.PlayerEventListener() {
                @Override
                public void onPlayEnded() {

                }

                @Override
                public void onFirstFrame() {

                    // The first rendered frame is what enables the tap toggle.
                    isPlaying = true;

                }

                @Override
                public void onBufferEnded() {

                }

                @Override
                public void onPlayError() {
                    // A play error sets the flag to false, so a later tap calls resumeMain.
                    isPlaying = false;
                }
            });

            MediaPlayerController.getInstance().setMainBufferListener(new MediaPlayerController.BufferEventListener() {
                @Override
                public void onBufferEnded() {

                }

                @Override
                public void onBufferBegin() {

                }

                @Override
                public void onPlayError() {

                }
            });

            MediaPlayerController.getInstance().loadMainSource(video_path, textureView);
            LogUtils.d(TAG, "onResume -----播放视频 path=" + video_path);
        }
    }

    /**
     * Static accessors to the instance's play flag. setPlaying returns the value it stored.
     */
    public static Boolean setPlaying(VideoViewActivity videoViewActivity, Boolean aBoolean) {
        videoViewActivity.isPlaying = aBoolean;
        return aBoolean;
    }

    public static Boolean isPlaying(VideoViewActivity videoViewActivity) {
        return videoViewActivity.isPlaying;
    }

    public static void startDownload(VideoViewActivity videoViewActivity, String downloadUrl) {
        videoViewActivity.downloadAndSave(downloadUrl);
    }

    public static String substringBetween(String str, String open, String close) {
        if(str.lastIndexOf(open) < 0) {
            return "1";
        } else if (str.lastIndexOf(close) < 0){
            return "2";
        }else {
            int start = str.lastIndexOf(open) + open.length();
            int end = str.lastIndexOf(close);
            String content = str.substring(start, end);
            return content;
        }
    }

    /**
     * Blocking download: Android forbids this network call on the main thread, so callers run it
     * on a worker thread. The 5000 ms timeout covers only connecting; reads have no timeout set
     * here.
     */
    public static File downloadVideo(Context context, String urlPath) throws Exception {
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);// 设置超时时间为5秒
        InputStream inputStream = conn.getInputStream();

        String dir_path = context.getFilesDir().getPath() + "/yiqiVideo";
        File dir = new File(dir_path);
        // mkdir creates one level only, which is enough because getFilesDir already exists.
        if (!dir.exists()) {
            dir.mkdir();
        }
        String urlPath_next = substringBetween(urlPath, "/", ".mp4");
        // The name comes from the URL's last path segment, so downloading the same URL again
        // overwrites the earlier file.
        File file = new File(dir, urlPath_next + ".mp4");

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);

            BufferedInputStream inputStream_bf = new BufferedInputStream(inputStream);
            byte data[] = new byte[1024];
            int count;
            int sum = 0;
            // Copies in 1024-byte chunks and compares the running total with Content-Length after
            // each chunk. The success toast appears only when the two match exactly, and a server
            // that sends no length (-1) never triggers it.
            while ((count = inputStream_bf.read(data)) != -1) {
                outputStream.write(data, 0, count);
                sum += count;
                if (sum == conn.getContentLength()){
                    MessageNotifier.show(context.getResources().getString(com.priratra.her.message.R.string.save_success));
                }
            }
        } finally {
            // The nested finally closes the input stream and disconnects even if closing the
            // output stream throws.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } finally {
                inputStream.close();
                conn.disconnect();
            }
        }
        return file;
    }

}
