package com.priratra.her.commonsdk.utils;

import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import log.Logger;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RomUtils;

import app.context.AppContextHolder;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Log to File
 */
public class LogFileUtils extends Logger.LogTree {
  private static final int mSaveDays = 3;// 日志文件保存天数
  @IntDef({V,D,I,W,E,A})
  @Retention(RetentionPolicy.SOURCE)
  public @interface TYPE{}
  
  private  static final String Prefix = "yiqiLog";
  public static final int V = Log.VERBOSE;
  public static final int D = Log.DEBUG;
  public static final int I = Log.INFO;
  public static final int W = Log.WARN;
  public static final int E = Log.ERROR;
  public static final int A = Log.ASSERT;
  
  /**
   * Indexed by priority - V. With VERBOSE=2 through ASSERT=7, priority 2 gives 'V' and priority 7
   * gives 'A'. The order must match V..A, and a priority outside 2..7 throws
   * ArrayIndexOutOfBoundsException.
   */
  private final static char[] T = new char[]{'V', 'D', 'I', 'W', 'E', 'A'};
  /**
   * VERBOSE is the lowest level, so no priority is filtered out.
   */
  private static final int WriteLogLevel = Log.VERBOSE;  // 日志大于等于这个等级才能写入日志文件
  private static final String TAG = "LogFileUtils";
  private final static String LINE_SEP = System.getProperty("line.separator");
  
  @Override
  public void log(final @TYPE int priority, final String tag, @NonNull final String message, Throwable tr) {
    if (priority<WriteLogLevel) {
      return;
    }
    // print2File only ever runs on this single thread. Lines therefore keep their call order, and
    // file I/O stays off the caller's thread.
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        print2File(priority,tag,message);
      }
    });
  }
  
  private static SimpleDateFormat simpleDateFormat;
  /**
   * The pattern puts the day in characters 0-9 and the time from index 11 on, with a trailing
   * space. A written line looks like "HH:mm:ss.SSS I/" followed directly by the tag and then the
   * message.
   */
  private static SimpleDateFormat getSdf(){
    if(null==simpleDateFormat){
      simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ",Locale.getDefault());
    }
    return simpleDateFormat;
  }
  
  /**
   * 本地输出
   * @param type 输出日志类型
   * @param tag TAG
   * @param msg 打印日志信息
   */
  private static void print2File(int type,String tag,String msg){
    Date now = new Date();
    String nowString = getSdf().format(now);
    
    // 以 yyyy_MM_dd 的格式作为区分日志的分隔
    String nowDay = nowString.substring(0, 10);
    String todyFile = getCurrentLogFilePath(now);
    if (!createOrExistsFile(todyFile,nowDay)) {
      Log.e(TAG, "create " + todyFile  +" failed!");
      return;
    }
    // 时间+类型+TAG+内容
    String string = nowString.substring(11) + T[type - V] + "/" + tag + msg + LINE_SEP;
    input2File(todyFile,string);
  }
  
  /**
   * 删除过期日志并且打印标头
   * @param filePath 文件路径
   * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
   */
  private static boolean createOrExistsFile(String filePath,String todyFile) {
    File file = new File(filePath);
    // An existing path counts only if it is a regular file. A directory with that name makes every
    // write fail.
    if (file.exists()) return file.isFile();
    if (!FileUtils.createOrExistsDir(file.getParentFile())) return false;// 需文件存在得先文件夹存在
    try {
      new StringBuilder().append("file create ").append(filePath).append(" success!");
      // Pruning and the header happen only when this call creates the day's file, so both run once
      // per day.
      deleteDueLogs(filePath,todyFile); // 删除相隔3天以上的日志
      boolean isCreate = file.createNewFile();// 创建日志文件
      if (isCreate) printDeviceInfo(filePath,todyFile); // 向文件中打印设备信息
      return isCreate;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * 删除过期日志
   * @param filePath 文件路径
   */
  private static void deleteDueLogs(String filePath,String todyFile) {
    File file = new File(filePath);
    File[] files = file.getParentFile().listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return isMatchLogFileName(name);
      }
    });
    if (null == files || files.length <= 0) return;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
    try {
      Date nowDay = sdf.parse(todyFile);
      // With mSaveDays = 3, dueMillis is today's midnight minus 259,200,000 ms. A file dated three
      // days back is equal to that value and is deleted, so today's file and the two days before
      // it are kept.
      long dueMillis = nowDay.getTime() - mSaveDays * DateUtils.DAY_IN_MILLIS; // 最小保存时间millis
      for (final File aFile : files) {
        String name = aFile.getName();
        int length = name.length();
        String fileDayStr = findDate(name);
        // One ParseException ends the loop, and any remaining files are left in place.
        Date fileDay = sdf.parse(fileDayStr);
        long fileDayMillis = fileDay.getTime();
        if (fileDayMillis <= dueMillis) {
          // Queued on the same single-thread executor that is running this method. The deletions
          // therefore happen after the current line is written.
          EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
              if (!aFile.delete()) {
                Log.e("LogUtils", "delete " + aFile + " failed!");
              }
            }
          });
        }
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * 正则找到日期
   * @param oldText 含有日志的path
   * @return 日期
   */
  private static String findDate(String oldText) {
    Pattern r = Pattern.compile("[0-9]{4}_[0-9]{2}_[0-9]{2}");
    Matcher m = r.matcher(oldText);
    if (m.find()) {
      return m.group();
    }
    return "";
  }
  
  /**
   * 判断文件名是否符合要求
   * @param name 文件名
   * @return 文件名是否合法
   */
  private static boolean isMatchLogFileName(String name) {
    // Requires "yiqiLog_yyyy_MM_dd" followed by '_' or '.', for example "yiqiLog_yyyy_MM_dd.log".
    // Other files in the directory are never deleted.
    return name.matches("^"+Prefix+"_[0-9]{4}_[0-9]{2}_[0-9]{2}[_.].*$");
  }
  
  /**
   * Header block written at the top of each new log file. mFirst entries come before the device
   * info and mLast entries after it. LinkedHashMap keeps insertion order, and a repeated key
   * replaces its value in place.
   */
  public static final class FileHead {
    private String mName;
    private LinkedHashMap<String, String> mFirst = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mLast = new LinkedHashMap<>();
    
    public FileHead(String name) {
      mName = name;
    }
    
    private void append2Host(final Map<String, String> host, String key, String value) {
      if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
      // Pads keys to 19 characters, the length of "Device Manufacturer", so the colons line up.
      // Longer keys are left as they are, and empty keys or values are dropped.
      int deLen = 19 - key.length();
      if (deLen > 0) {
        StringBuilder sb = new StringBuilder(key);
        sb.append("                   ".substring(0, deLen));
        key = sb.toString();
      }
      host.put(key, value);
    }
    
    private void append2Host(Map<String, String> host, Map<String, String> appendInfo) {
      if (appendInfo == null || appendInfo.isEmpty()) return;
      for (Map.Entry<String, String> entry : appendInfo.entrySet()) {
        append2Host(host, entry.getKey(), entry.getValue());
      }
    }
    
    public void addFirst(String key, String value) {
      append2Host(mFirst, key, value);
    }
    
    public void append(String key, String value) {
      append2Host(mLast, key, value);
    }
    
    public void append(Map<String, String> appendInfo) {
      append2Host(mLast, appendInfo);
    }
    
    public String getAppended() {
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, String> entry : mLast.entrySet()) {
        sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
      }
      return sb.toString();
    }
    
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      String head = "************* " + mName + " Head ****************\n";
      sb.append(head);
      for (Map.Entry<String, String> entry : mFirst.entrySet()) {
        sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
      }
      sb.append("Rom Info           : ").append(RomUtils.getRomInfo()).append("\n")
          .append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
          .append("Device Model       : ").append(Build.MODEL).append("\n")
          .append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n")
          .append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n")
          .append("App VersionName    : ").append(AppUtils.getAppVersionName()).append("\n")
          .append("App VersionCode    : ").append(AppUtils.getAppVersionCode()).append("\n")
          .append(getAppended())
          .append(head)
          .append("\n");
      return sb.toString();
    }
  }
  
  /**
   * 向文件中输入字符串信息
   * @param filePath 文件路径
   * @param content 内容
   */
  private static void input2File(String filePath,String content){
    FileIOUtils.writeFileFromString(filePath, content, true);
  }
  
  /**
   * 向文件中打印设备信息
   * @param filePathParam 文件路径
   */
  private static void printDeviceInfo(String filePathParam,String todyFile) {
    // fileHead is shared across days. The same padded key replaces the previous date, so only one
    // "Date of Log" line ever appears.
    fileHead.addFirst("Date of Log", todyFile);
    input2File(filePathParam, fileHead.toString());
  }
  private final static FileHead fileHead = new FileHead("Log");
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
  
  public static String getCurrentLogFilePath(){
    return getCurrentLogFilePath(new Date());
  }
  public static String getCurrentLogFilePath(Date date){
    String nowString = getSdf().format(date);
    // 以 yyyy_MM_dd 的格式作为区分日志的分隔
    String nowDay = nowString.substring(0, 10);
    // The day string must keep the yyyy_MM_dd form so that isMatchLogFileName and findDate can
    // later select this file for pruning.
    return getLogFileDirectory() + Prefix + "_" + nowDay + ".log";
  }

  /**
   * Prefers the app's external files directory and falls back to internal storage. If neither is
   * available it returns "", which leaves the log path as the bare file name.
   */
  public static String getLogFileDirectory(){
    File filesDir = AppContextHolder.getApplication().getExternalFilesDir(null);
    if(null!=filesDir){
      return filesDir.getPath()+ File.separator +"log"+File.separator;
    }else{
      filesDir = AppContextHolder.getApplication().getFilesDir();
      if(null!=filesDir){
        return filesDir+ File.separator +"log"+File.separator;
      }
    }
    return "";
  }
}
