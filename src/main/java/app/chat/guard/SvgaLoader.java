/*
 * Wraps the SVGA library's shared parser and cache so gift animations can be decoded from a URL
 * while the same file is saved to the cache directory. init sets up a file-type cache, initialises
 * the shared parser with the context, and creates a "svga" folder under the app cache directory.
 * It runs before loadWithCache, which starts a network decode and, when the cache file for that
 * URL is absent, queues a download into that file.
 */
package app.chat.guard;

import android.content.Context;

import log.LogUtils;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;

import download.DownloadManager;

import java.io.File;
import java.net.URL;

public class SvgaLoader {
    public static SvgaLoader instance; // 单例对象

    public static SvgaLoader getInstance() {
        // The null check is repeated inside the lock so two threads racing on the first call
        // create only one loader.
        if (instance == null) {
            synchronized (SvgaLoader.class) {
                if (instance == null) {
                    instance = new SvgaLoader();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        SVGACache.INSTANCE.onCreate(context, SVGACache.Type.FILE);
        // 初始化 解析对象
        SVGAParser.Companion.shareParser().init(context);
        String path = context.getCacheDir().getAbsolutePath() + "/svga/";
        File lastCacheData = new File(path);
        // mkdirs also creates any missing parent folders, and nothing is done when the folder
        // already exists.
        if (!lastCacheData.exists()) {
            lastCacheData.mkdirs();
        }
    }

    public void decodeFromNetwork(String url, SVGAParser.ParseCompletion parseCompletion) {
        SVGAParser.Companion.shareParser().decodeFromAssets(url, parseCompletion, null);
    }

    /**
     * 从网络加载
     */
    public void decodeFromUrl(String url, SVGAParser.ParseCompletion parseCompletion) {
        LogUtils.d("SVGA SVGAParserUtils  - decodeFromUrl - %s", url);
        // A malformed string makes the URL constructor throw; that is caught and reported through
        // onError so the caller still gets an answer, unless the completion is null.
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), parseCompletion, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (parseCompletion != null) {
                parseCompletion.onError();
            }
        }
    }


    public void loadWithCache(String url, SVGAParser.ParseCompletion parseCompletion) {

        LogUtils.d("SVGAParserUtils SVGA - decodeLoad - ");

        // 解析网络资源，本地缓存文件不存在时再下载到缓存目录
        SVGACache svgaCache = SVGACache.INSTANCE;
        String fileName = svgaCache.buildCacheKey(url);
        // The decode starts before the cache check, so the callback's result comes from
        // decodeFromURL whether or not the cache file exists yet.
        decodeFromUrl(url, parseCompletion);

        File file = svgaCache.buildSvgaFile(fileName);
        // The download runs only when the cache file is missing, as one stream on one thread, into
        // the path built from the URL's cache key.
        if (!file.exists()) {
            DownloadManager downloadManager = DownloadManager.getInstance();
            downloadManager.setEnabled(true);
            downloadManager.download(url)
                    .setPath(file.getPath())
                    .setMultiThread(false)
                    .setThreadCount(1)
                    .setFileName(fileName)
                    .start();
        }
    }
}
