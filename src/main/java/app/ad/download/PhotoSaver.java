package app.ad.download;

import com.tp.adx.open.AdError;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.util.FileUtil;
import com.tp.adx.sdk.util.ResourceDiskCacheManager;

/**
 * Downloads an ad video into the disk cache (type 1, hashed url) on its own thread. A failure
 * resets the url's state and fails the loads waiting in DownloadManager.
 */
public final class PhotoSaver extends Thread {

    public PhotoSaver(String videoUrl) {
        super(new DownloadRequest(downloader(videoUrl)));
    }

    private static MediaDownloader downloader(String url) {
        MediaDownloader downloader = new DownloadTask(new DownloadInfo(url,
                ResourceDiskCacheManager.getInstance(GlobalInner.getInstance().getContext()).file(1, FileUtil.hashKeyForDisk(url))));
        downloader.listener = new MediaDownloader.MediaDownloadListener() {
            @Override
            public void onError(DownloadInfo info, String reason) {
                DownloadUrlCache.downloadStates.put(info.url, 0);
                for (Object task : DownloadManager.getInstance().tasks) {
                    ((DownloadManager.DownloadManagerListener) task).onError(info.url, new AdError(10000, reason));
                }
            }
        };
        return downloader;
    }
}
