/*
 * Uploads the newest finished log file in a directory through a ReportClient, then deletes older
 * files. start2 runs the upload on a new thread via LogUploadTask. File names sort as text, and
 * the file named for today is skipped. On success, the uploaded file and all files before it are
 * deleted. On failure, the uploaded file is kept.
 */
package app.log;

import android.annotation.SuppressLint;
import android.content.Context;

import refreshRoomInfo.GroupCacheManager;
import sdk.report.ReportClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploader {

    public File logDir = null;
    public ReportClient collector = null;

    public LogUploader(String logDirPath, ReportClient collector) {
        this.logDir = new File(logDirPath);
        this.collector = collector;
    }

    /**
     * Returns at once. Overlapping uploads wait on the synchronized upload method.
     */
    public  void start2(Context context) {
        Thread thread = new Thread(new LogUploadTask(this));
        thread.start();
    }

    @SuppressLint("SimpleDateFormat")
    public static String todayLogFileName() {
        Calendar today = Calendar.getInstance();
        Date now = today.getTime();

        SimpleDateFormat ymd = new SimpleDateFormat("yyyyMMdd");
        return ymd.format(now) + ".log";
    }

    /**
     * Produces {"type":"id","error":log}, or an empty string if building the JSON throws.
     */
    public static String buildErrorJson(String log) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", log);
        } catch (Exception e) {
            // ignore error
            return "";
        }

        return json.toString();
    }

    public final synchronized void upload() throws JSONException {
        if (logDir == null) {
            return;
        }

        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }
        List<String> fileNames = new ArrayList<String>();
        String[] candidate = logDir.list();
        for (String fileName : candidate) {
            fileNames.add(fileName);
        }
        Collections.sort(fileNames);

        // With sorted names [a, b, today], lastLog becomes b and lastIndex becomes 2. If today's
        // file is the only file, nothing happens. If the newest file is not today's, lastIndex
        // covers every file.
        String lastLog = fileNames.get(fileNames.size() - 1);
        int lastIndex = fileNames.size();
        if (lastLog.equals(todayLogFileName())) {
            if (fileNames.size() < 2) {
                return;
            } else {
                lastLog = fileNames.get(fileNames.size() - 2);
                lastIndex = fileNames.size() - 1;
            }
        }

        String collected = GroupCacheManager.readFile(logDir.getAbsolutePath(), lastLog);
        String errorJson = buildErrorJson(collected);
        // A false result means the upload failed. Lowering lastIndex makes the delete loop stop
        // before the file just read. For [a, b, today], a failure deletes only a.
        if (collector.logCollect(errorJson)) {
        } else {
            // 上传失败时保留该日志文件
            --lastIndex;
        }

        for (int i = 0; i < lastIndex; ++i) {
            String fileName = fileNames.get(i);
            File file = new File(logDir, fileName);
            file.delete();
        }
    }

    public static void runUpload(LogUploader logUploader) throws JSONException {
        logUploader.upload();
    }
}
