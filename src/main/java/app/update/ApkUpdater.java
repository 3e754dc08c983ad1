/*
 * Downloads one update APK into the app's external cache and hands it to the system installer,
 * keeping all state in a lazily created singleton. startDownload fixes the target file, resets
 * state when the URL changes, replays completion for a finished file, and otherwise queues the
 * listener and starts ApkDownloader at most once at a time. The downloader's callbacks update the
 * flags and fan out to the queued listeners. A failure with a partial file and no connection
 * registers a default-network callback that restarts the same URL once a network appears.
 * Installing builds a FileProvider URI and launches from AppManager's current activity.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.PrefsStore;
import app.manager.AppManager;

public class ApkUpdater {

    public static ApkUpdater instance;

    /**
     * Lazily creates the shared instance with double-checked locking, so only the first caller
     * that finds it null constructs it.
     */
    public static ApkUpdater getInstance() {
        if (instance == null) {
            synchronized (ApkUpdater.class) {
                if (instance == null) {
                    instance = new ApkUpdater();
                }
            }
        }
        return instance;
    }

    public ConnectivityManager.NetworkCallback networkCallback;
    public Context context;
    public String url;
    public File apkFile;
    /**
     * Set just before downloader.download and cleared by onComplete and onFail; while true,
     * startDownload only queues listeners.
     */
    public boolean downloading = false;
    /**
     * Together with the url kept after completion, lets a repeat request for the same URL report
     * completion at once.
     */
    public boolean downloaded = false;
    public long totalBytes = 0;
    public String apkName = "yiqi.apk";
    public String filesDir = "/files/";
    public boolean watchingNetwork = false;
    /**
     * Callbacks for the current download; emptied after completion, and after a failure unless a
     * network retry is pending.
     */
    public List<DownloadListener> listeners = new ArrayList<>();
    public ApkDownloader downloader = new ApkDownloader(new DownloadListener() {
        @Override
        public void onStart(long fileLength) {
            for (DownloadListener listener : listeners) {
                listener.onStart(fileLength);
            }
        }

        @Override
        public void onComplete(long fileLength) {
            downloaded = true;
            downloading = false;
            totalBytes = fileLength;
            // release() nulls url and context and stops any network watch, so url is saved and
            // restored; a later startDownload with the same URL then sees no change and, as
            // downloaded is true and the file exists, calls onComplete immediately.
            String completedUrl = url;
            release();
            url = completedUrl;
            for (DownloadListener listener : listeners) {
                listener.onComplete(fileLength);
            }
            listeners.clear();
        }

        @Override
        public void onProgress(long fileLength, long totalBytes, int progress) {
            StringBuilder sb = new StringBuilder();
            sb.append("onProgress: ");
            sb.append("progress:").append(progress);
            for (DownloadListener listener : listeners) {
                listener.onProgress(fileLength, totalBytes, progress);
            }
        }

        @Override
        public void onFail(String msg) {
            downloading = false;
            boolean isWatching = false;
            // Only a non-empty partial file with no active connection arms the automatic retry;
            // any other failure just notifies and drops the listeners.
            if (hasCompleteFile() && !isNetworkConnected(context)) {
                // 存在未完成的下载文件且网络不可用时，开始监听网络
                registerNetworkCallback();
                // Stays false if registration bailed out, for example when context is null or url
                // is empty, so listeners are still cleared.
                isWatching = watchingNetwork;
            }
            for (DownloadListener listener : listeners) {
                listener.onFail(msg);
            }
            if (!isWatching) {
                listeners.clear();
            }
        }
    });

    /**
     * 初始化apk文件
     */
    public final void initApkFile(Context context) {
        // Resolved once; later calls keep the first path. With external cache path C the file
        // becomes C/files/yiqi.apk, and the directory is created if missing.
        if (apkFile == null) {
            File path = new File(StorageUtils.getExternalCachePath(context.getApplicationContext()) + filesDir);
            if (!path.exists()) {
                path.mkdirs();
            }
            apkFile = new File(path, apkName);
        }
    }

    public void startDownload(Context context, String url, @Nullable DownloadListener listener) {
        initApkFile(context);
        // A null or empty previous url is not a change, so the first download keeps any existing
        // temp file.
        if (!TextUtils.isEmpty(this.url) && !TextUtils.equals(this.url, url)) {
            // url发生变化，则重置状态且删除temp文件
            downloaded = false;
            totalBytes = 0;
            File tempFile = getTempFile(this.apkFile);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
        this.context = context.getApplicationContext();
        this.url = url;
        // Replays completion only to this caller; it is not queued.
        if (downloaded && apkFile != null && apkFile.exists()) {
            if (listener != null) {
                listener.onComplete(totalBytes);
            }
            return;
        }
        // 尚未下载完成，记录回调
        if (listener != null) {
            listeners.add(listener);
        }
        // A download in flight already notifies the queued listener, so no second download starts.
        if (downloading) {
            return;
        }
        downloading = true;
        downloader.download(url, apkFile);
    }

    /**
     * 是否存在非空的临时下载文件
     */
    public final boolean hasCompleteFile() {
        if (apkFile == null) {
            return false;
        }
        File tempFile = getTempFile(apkFile);
        return tempFile.exists() && tempFile.length() > 0;
    }

    public final boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }

    public void installWithPermissionCheck() {
        // 重置重试下载次数
        PrefsStore.putInt(AppManager.getInstance().getCurrentActivity(), "autoDownApkCount", 0);
        // From Android 8.0 the app needs the user's permission to install packages, so without it
        // the settings screen opens instead and the installer is not started here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean hasPermission = AppManager.getInstance().getCurrentActivity().getPackageManager().canRequestPackageInstalls();
            if (!hasPermission) {
                // 跳转授权页
                requestInstallPermission();
            } else {
                launchInstaller();
            }
        } else {
            launchInstaller();
        }
    }

    public void launchInstaller() {
        // Does nothing when startDownload or initApkFile has not set apkFile yet.
        if (apkFile != null) {
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = getApkUri(AppManager.getInstance().getCurrentActivity(), apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            AppManager.getInstance().getCurrentActivity().startActivity(intent);
        }
    }

    public void installApk() {
        if (apkFile == null) {
            // With no apkFile yet, proceeds only if an APK already sits at the default cache path,
            // then adopts that path.
            if (!new File(StorageUtils.getExternalCachePath(BaseApplication.app) + filesDir, apkName).exists()) {
                return;
            }
            initApkFile(BaseApplication.app);
        }
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 给目标应用一个临时授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = getApkUri(AppManager.getInstance().getCurrentActivity(), apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        AppManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void requestInstallPermission() {
        //注意这个是8.0新API
        Uri packageUri = Uri.parse("package:" + AppManager.getInstance().getCurrentActivity().getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // The user's choice comes back to the current activity's onActivityResult under this
        // request code; this class does not handle it.
        AppManager.getInstance().getCurrentActivity().startActivityForResult(intent, 1000000000);
    }

    public static Uri getApkUri(Context context, File apkFile) {
        // Uses the package name as the FileProvider authority, so a provider with that authority
        // must cover the cache directory or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName(), apkFile);
    }

    public final void release() {
        unregisterNetwork();
        // Downloaded state and apkFile survive, so a finished file can still be installed.
        url = null;
        context = null;
    }

    public final File getTempFile(File apkFile) {
        // For example, .../files/yiqi.apk maps to .../files/yiqi.apk.download.
        return new File(apkFile.getAbsolutePath() + ".download");
    }

    /**
     * 是否网络监听中
     */
    public boolean isWatchingNetwork() {
        return watchingNetwork;
    }

    public void setListener(DownloadListener listener) {
        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners.add(listener);
        }
    }

    public boolean isDownloadedValid(Context context, String versionName, String packName) {
        initApkFile(context);
        if (apkFile.exists()) {
            // 查看是安装包是否有效
            try {
                // A null result or any parse error lands in the catch and counts as invalid.
                PackageInfo pkgInfo = AppInfoHelper.getPackageArchiveInfo(context, apkFile.getAbsolutePath());
                ApplicationInfo appInfo = pkgInfo.applicationInfo;
                return TextUtils.equals(pkgInfo.versionName, versionName) &&
                        TextUtils.equals(appInfo.packageName, packName);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public final void registerNetworkCallback() {
        // Needs the context and url that startDownload stored, and registers at most one callback
        // at a time.
        if (watchingNetwork || context == null || TextUtils.isEmpty(url)) {
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }

        // Set before registering so onAvailable's check passes for the first network event.
        watchingNetwork = true;

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // unregisterNetwork clears the flag, so only the first callback after registration
                // restarts the download.
                if (!watchingNetwork) {
                    return;
                }
                // 停止监听网络
                unregisterNetwork();
                // 开始下载
                startDownload(context, url, null);
            }
        };

        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public final void unregisterNetwork() {
        if (context != null && networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    // Any exception from unregistering is ignored, and the fields below are reset
                    // either way.
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception e) {
                }
            }
        }
        networkCallback = null;
        watchingNetwork = false;
    }

}
