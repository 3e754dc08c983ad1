/*
 * Preloads a bid's ad video into the disk cache and tracks it with a DownloadTask2. preload
 * gathers the video URL and drops any whose file is already cached. When nothing remains, it
 * completes the task at once. Otherwise it registers the task with DownloadManager, arms a
 * main-thread timeout, and starts a PhotoSaver thread for each URL not already being fetched.
 * DownloadUrlCache.downloadStates is shared across calls, so one preload's state-1 mark stops
 * another from fetching the same URL again.
 */
package app.ad.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.util.FileUtil;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.ResourceDiskCacheManager;
import com.tp.common.DeviceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoPreloader {
    /**
     * A missing ad, a missing video or an empty URL all end in task.complete() with no download or
     * timeout.
     */
    public static void preload(final TPPayloadInfo.SeatBid.BidCn bidInfo, final DownloadTask2.DownloadTaskCallback callback) {
        final DownloadTask2 task = new DownloadTask2(); // 创建一个下载任务实例
        task.callback = callback; // 设置任务的回调接口
        final ArrayList<String> urls = new ArrayList<String>();
        final TPPayloadInfo.SeatBid.BidCn.Ad ad = bidInfo.getAd();
        if (ad != null) {
            final TPPayloadInfo.SeatBid.BidCn.Ad.Video videoAdapter = ad.getVideo();
            if (videoAdapter != null) {
                final String str = videoAdapter.getUrl();
                if (!TextUtils.isEmpty((CharSequence)str))
                    urls.add(str);
            }
        }
        // There is only one add above, so size1 is 0 or 1: an ad with a video URL gives size1 of 1
        // and one pass through each loop.
        final int size1 = urls.size();
        if (size1 == 0) {
            task.complete(); // 没有需要下载的视频，直接完成任务
            return;
        }

        task.pendingUrls = new ArrayList<String>(size1);
        for (int i = 0; i < size1; ++i) {
            final String videoUrl = urls.get(i); // 获取视频的URL
            final String videoMd5 = FileUtil.hashKeyForDisk(videoUrl); // 计算视频文件的磁盘缓存键

            // 检查视频文件是否存在
            boolean exists = GlobalInner.getInstance().getContext() != null && ResourceDiskCacheManager.getInstance(GlobalInner.getInstance().getContext()).isExistFile(1, videoMd5);

            // With no context, exists is false, so the URL stays pending instead of being taken as
            // cached.
            if (!exists) {
                task.pendingUrls.add(videoUrl); // 文件不存在，将URL添加到任务的待下载URL列表中
            }
        }

        final int size2 = task.pendingUrls.size();
        if (size2 == 0) {
            task.complete(); // 所有视频文件都已存在，任务完成
            return;
        }

        // 将任务添加到下载任务管理器中
        DownloadManager.getInstance().addTask(task);

        // The timeout runs DownloadTimeoutRunnable on the main looper after task.timeoutMillis,
        // even if the loop below starts no download.
        if (task.timeoutHandler == null) {
            task.timeoutHandler = new Handler(Looper.getMainLooper()); // 创建超时处理器
            task.timeoutHandler.postDelayed(new DownloadTimeoutRunnable(task), task.timeoutMillis); // 设置超时任务
        }

        synchronized (task) { // 使用任务对象进行同步，确保线程安全
            for (int j = 0; j < size2; ++j) {
                final String videoUrl = (String) task.pendingUrls.get(j); // 获取任务的待下载URL
                // A skipped URL gets no PhotoSaver, and nothing in this method ends the task for
                // it, so the posted timeout still fires later.
                if (!DeviceUtils.isNetworkAvailable(GlobalInner.getInstance().getContext()) || TextUtils.isEmpty(videoUrl)) {
                    continue; // 网络不可用或URL为空，跳过
                }

                final Integer state = DownloadUrlCache.downloadStates.get(videoUrl); // 获取任务的下载状态
                // A missing entry counts as 0, so an unseen URL is idle; state 1 means a fetch is
                // under way, and no second one starts.
                if (1 == (state != null ? state.intValue() : 0)) {
                    InnerLog.d("file is loading -> " + videoUrl); // 文件正在下载中
                } else {
                    final String fileName = FileUtil.hashKeyForDisk(videoUrl); // 计算视频文件的磁盘缓存键
                    // The cache is checked again because the file may have been written since the
                    // first check.
                    boolean exists = GlobalInner.getInstance().getContext() != null && ResourceDiskCacheManager.getInstance(GlobalInner.getInstance().getContext()).isExistFile(1, fileName);

                    if (exists) {
                        InnerLog.d("file exist -> " + videoUrl); // 文件已存在
                        // A file found now resets the state to 0, and each DownloadManager
                        // listener gets onDownloaded as though this call had fetched it.
                        DownloadUrlCache.downloadStates.put(videoUrl, 0); // 更新视频状态为空闲
                        final CopyOnWriteArrayList<DownloadManager.DownloadManagerListener> listeners = DownloadManager.getInstance().tasks;
                        if (listeners != null) {
                            final Iterator<DownloadManager.DownloadManagerListener> iterator2 = listeners.iterator();
                            while (iterator2.hasNext()) {
                                iterator2.next().onDownloaded(videoUrl); // 调用监听器，通知视频文件已下载
                            }
                        }
                    } else {
                        // State 1 is written before the thread starts, so a preload of the same
                        // URL that arrives meanwhile logs it as loading instead of starting a
                        // duplicate.
                        DownloadUrlCache.downloadStates.put(videoUrl, 1); // 更新视频状态为正在下载中
                        InnerLog.d("file not exist -> " + videoUrl); // 文件不存在
                        final PhotoSaver photoSaver = new PhotoSaver(videoUrl);
                        photoSaver.start(); // 启动保存线程开始下载视频文件
                    }
                }
            }
        }
    }

    /**
     * Creates the single instance lazily under the class lock; the static preload does not use it.
     */
    public static synchronized VideoPreloader getInstance() {
        if (instance == null)
            instance = new VideoPreloader(); // 创建唯一的实例
        return instance;
    }
    public static VideoPreloader instance; // 唯一实例对象
}
