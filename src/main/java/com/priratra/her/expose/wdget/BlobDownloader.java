/*
 * Turns a blob: URL shown in a WebView into a saved file. buildBlobScript returns a javascript:
 * URL that fetches the blob, reads it as a data URL and passes it to a page object named Android,
 * so this instance must be exposed to the page under that name. getBase64FromBlobData then hands
 * the data URL to saveDataUrlToDocuments. That method checks storage permissions, strips the
 * data-URL prefix, decodes the Base64 into a new file in the public Documents folder and reports
 * the path to the listener.
 */
package com.priratra.her.expose.wdget;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;

import com.priratra.her.commonsdk.model.LoginUserService;

import app.manager.AppManager;

import org.json.JSONObject;

import app.util2.PermissionHelper2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通过 JavaScript 将 Blob 资源转换为 Base64 字节流且处理式下载
 */
public class BlobDownloader {

    public Context context;

    /**
     * Only URLs starting with "blob" get the fetch script; anything else gets a script that only
     * logs. Inside the script the bridge is called only on HTTP status 200, so any other status
     * produces no callback at all.
     */
    public static String buildBlobScript(String blobUrl, String fileName) {
        if (blobUrl.startsWith("blob")) {
            return "javascript: " +
                    "var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', " + toJsString(blobUrl) + ", true);" +
                    "xhr.setRequestHeader('Content-type','*');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    public interface DownloadListener {
        void downloadFileSuccess(String filePath);
    }

    /**
     * Matches from the start through ";base64,", with group 1 holding the MIME type; for
     * "data:text/plain;base64,SGk=" the match is "data:text/plain;base64," and removing it leaves
     * "SGk=".
     */
    public Pattern dataUrlPattern = Pattern.compile("^data:(.*);base64,");

    /**
     * Overwrites rather than appends. If decoding fails (Base64.decode throws on bad input) or the
     * write fails, the error is printed and the file is deleted, so no partial file is left
     * behind.
     */
    public final void writeBase64ToFile(String base64, File file) {
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file, false)) {
                fileOutputStream.write(data);
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }
    public DownloadListener downloadListener;

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
    /**
     * Without permissions it requests them with request code 200 and returns, and this data URL is
     * not kept. The caller must deliver it again after the grant. Input that does not match
     * dataUrlPattern writes nothing and fires no callback.
     */
    public final void saveDataUrlToDocuments(String dataUrl) {
        PermissionHelper2 permissionHelper2 = PermissionHelper2.INSTANCE;
        if (!permissionHelper2.hasPermissions(context, permissionHelper2.getPermissions())) {
            AppManager appManager = AppManager.getInstance();
            Activity currentActivity = appManager.getCurrentActivity();
            ActivityCompat.requestPermissions(currentActivity, permissionHelper2.getPermissions(), 200);
            return;
        }
        Matcher matcher = dataUrlPattern.matcher(dataUrl);
        if (matcher.find()) {
            matcher.group(1);
            dataUrl = matcher.replaceFirst("");
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            // The name is the nickname plus the current millis and is always .xlsx, whatever MIME
            // type the data URL declared; nickname "user" at millis 123 gives "user123.xlsx".
            File file = new File(dir, LoginUserService.getInstance().getNickname()+System.currentTimeMillis()+".xlsx");
            if (!dir.exists()) { // 若文件夹目录不存在，就生成目录。
                dir.mkdirs();
            }
            // Write errors are swallowed inside and remove the file, so the listener below only reports a written path.
            writeBase64ToFile(dataUrl, file);
            if (downloadListener != null && file.exists()) {
                downloadListener.downloadFileSuccess(file.getAbsolutePath());
            }
        }
    }


    public BlobDownloader(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        saveDataUrlToDocuments(base64Data);
    }
}
