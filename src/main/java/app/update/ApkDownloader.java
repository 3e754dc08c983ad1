/*
 * Downloads an APK and can resume an interrupted download. download() looks for a ".download" temp
 * file next to the target and, if one exists, asks for only the remaining bytes with a Range
 * header. It then streams the response into the temp file on a computation thread and renames the
 * file to the target when the stream ends. Progress, completion and write failures reach the
 * DownloadListener on that background thread. Errors raised in the Rx chain, including request
 * failures, reach onFail on the main thread.
 */
package app.update;

import com.priratra.her.expose.wdget.popup.version.HttpLoggingInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApkDownloader {
    public final Retrofit retrofit;
    public final CompositeDisposable disposables;
    public final DownloadListener listener;

    public ApkDownloader(final DownloadListener listener) {
        this.listener = listener;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("download");
        // Failed connections are retried, and a connect attempt gives up after 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)// 链接超时时间
                .build();
        // Retrofit requires a base URL, but downloadRange passes an absolute @Url, and Retrofit
        // uses that in place of the base.
        retrofit = new Retrofit.Builder()// 不会走这里
                .baseUrl("https://www.baidu.com")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Holds each download subscription.
        disposables = new CompositeDisposable();
    }

    // _--------> 下载的文件
    public void download(final String url, final File apkFile) {
        File tempFile = getTempFile(apkFile);
        // A temp file that is missing or empty gives 0, so the download starts from scratch.
        long downloadStart = tempFile.exists() ? tempFile.length() : 0;
        // For example, a 1048576-byte temp file gives "bytes=1048576-". A null value makes
        // Retrofit leave the Range header out, so the whole file is requested.
        final String downRange = downloadStart > 0 ? ("bytes=" + downloadStart + "-") : null;

        // The file is written in doOnNext on the computation scheduler, so onNext itself has
        // nothing to do. Only the error consumer runs on the main thread.
        disposables.add(retrofit.create(DownloadService.class).downloadRange(url, downRange)
                .subscribeOn(Schedulers.io())// 回调所在线程A

                .unsubscribeOn(Schedulers.io())//取消的执行线程 后续操作执行在线程B

                .observeOn(Schedulers.computation())// 修改所在线程为线程C

                .doOnNext(response -> handleResponse(apkFile, tempFile, downloadStart, response))
                .observeOn(AndroidSchedulers.mainThread()) // UI线程.把任务切换回UI线程
                .subscribe(
                        response -> {
                        },// 真正的数据
                        t -> onDownloadError(t)));// 上面的报错，会回调到这里，进行错误处理
    }

    private void handleResponse(File apkFile, File tempFile, long downloadStart, Response<ResponseBody> response) throws Exception {
        writeResponseToFile(response, apkFile, tempFile, downloadStart);
    }

    private void onDownloadError(Throwable t) throws Exception {
        t.printStackTrace();
        // A throwable with no message is reported as "download failure".
        listener.onFail(t.getMessage() == null ? "download failure" : t.getMessage());
    }

    // 写入文件 _--------> 下载的文件
    public void writeResponseToFile(Response<ResponseBody> response, File apkFile, File tempFile, long downloadStart) {

        ResponseBody body = response.body();
        if (body == null) {
            listener.onFail("ResponseBody is null");
            return;
        }

        // Appending is safe only when resuming and the server answered 206 Partial Content.
        boolean needAppend = downloadStart > 0 && response.code() == 206;

        // 服务器不支持断点续传，重新下载（重置流和进度）

        if (downloadStart > 0 && response.code() != 206) {
            // The server sent the full file, not the remaining part. Appending it after the
            // partial bytes would corrupt the APK, so the temp file is dropped and the count
            // restarts at zero.
            if (tempFile.exists()) { // 只有文件存在时，才删除下载的文件
                tempFile.delete();
            }
            downloadStart = 0;
            needAppend = false;
        }
        // For example, 1000000 bytes resumed plus a contentLength of 4000000 gives 5000000. OkHttp
        // reports -1 when the length is unknown.
        long downloadTotal = downloadStart + body.contentLength();
        InputStream is = null;
        FileOutputStream fos = null;
        // onStart fires before the stream is opened, on the same background thread as onProgress.
        listener.onStart(downloadTotal);

        try {
            is = body.byteStream();
            // Opens in append mode when resuming, and truncates or creates the file otherwise.
            fos = new FileOutputStream(tempFile, needAppend);

            byte[] buffer = new byte[8 * 1024];
            int readLen;
            long totalReadLen = downloadStart;
            while ((readLen = is.read(buffer)) != -1) {
                fos.write(buffer, 0, readLen);
                totalReadLen += readLen;
                // The long multiply avoids int overflow. For example, 3000000 * 100 / 5000000
                // gives 60. A total of zero or less reports 0%.
                int downloadPercent = downloadTotal > 0 ? (int) (totalReadLen * 100 / downloadTotal) : 0;
                listener.onProgress(totalReadLen, downloadTotal, downloadPercent);
            }
            fos.flush();
            // Deletes any old target so that the rename can take its place.
            if (apkFile.exists()) {
                apkFile.delete();
            }
            boolean renameOk = tempFile.renameTo(apkFile);
            if (renameOk) {
                listener.onComplete(downloadTotal);
            } else {
                listener.onFail("rename apk failure");
            }

        } catch (FileNotFoundException e) {
            // Both catch blocks leave the temp file in place, so the next download() resumes from
            // its length.
            e.printStackTrace();
            listener.onFail("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
            listener.onFail("IOException");
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip the
            // other.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public File getTempFile(File apkFile) {
        // For example, "/x/app.apk" becomes "/x/app.apk.download".
        return new File(apkFile.getAbsolutePath() + ".download");
    }
}
