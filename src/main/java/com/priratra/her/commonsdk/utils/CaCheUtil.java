/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. One lazily created shared instance holds the application context.
 * getTotalCacheBytes adds up recursive folder sizes, which getFormatSize turns into a
 * unit-labelled string and getFormatMbSize into megabytes, while clearAllCache removes both trees
 * through deleteDir.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CaCheUtil {
    /**
     * Volatile so that a thread passing the first null check in getInstance sees a fully
     * constructed instance.
     */
    public static volatile CaCheUtil caCheUtil;
    private Context context;

    public CaCheUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking; once the instance exists, the context passed to later calls is
     * ignored.
     */
    public static CaCheUtil getInstance(Context context) {
        if (caCheUtil == null) {
            synchronized (CaCheUtil.class) {
                if (caCheUtil == null) {
                    caCheUtil = new CaCheUtil(context);
                }
            }
        }
        return caCheUtil;
    }

    public void clearAllCache() {
        deleteDir(this.context.getCacheDir());
        if ("mounted".equals(Environment.getExternalStorageState())) {
            deleteDir(this.context.getExternalCacheDir());
        }
    }

    /**
     * A null or missing path counts as success. Children are deleted depth-first, because
     * File.delete fails on a non-empty directory. The walk stops at the first failure, leaving the
     * remaining entries in place. The given directory itself is removed as well.
     */
    public boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String file : children) {
                    if (!deleteDir(new File(dir, file))) {
                        return false;
                    }
                }
            }
        }
        if (dir.delete()) {
            return true;
        }
        return false;
    }

    /**
     * For a plain file, listFiles returns null, so the result is 0 rather than the file's length.
     */
    public long getFolderSize(File file) throws Exception {
        long size = 0;
        if (file != null && file.exists()) {
            try {
                File[] fileList = file.listFiles();
                if (fileList != null) {
                    if (fileList.length != 0) {
                        for (File singleFile : fileList) {
                            if (singleFile != null && singleFile.exists()) {
                                if (singleFile.isDirectory()) {
                                    size += getFolderSize(singleFile);
                                } else {
                                    size += singleFile.length();
                                }
                            }
                        }
                    } else {
                        return 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    public String getFormatSize(double size) {
        // Each step divides by 1024, and the first unit whose value is below 1024 is used, rounded
        // HALF_UP (mode 4) to two places. For example, 1536 gives 1.5 and "1.50KB", while 512
        // gives "512.0Byte".
        double kiloByte = size / 1024.0d;
        if (kiloByte < 1.0d) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024.0d;
        if (megaByte < 1.0d) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, 4).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024.0d;
        if (gigaByte < 1.0d) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, 4).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024.0d;
        if (teraBytes < 1.0d) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, 4).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, 4).toPlainString() + "TB";
    }

    public long getTotalCacheBytes() throws Exception {
        long cacheSize = 0 + getFolderSize(this.context.getCacheDir());
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return cacheSize + getFolderSize(this.context.getExternalCacheDir());
        }
        return cacheSize;
    }

    public double getTotalCacheMbSize() throws Exception {
        return getFormatMbSize((double) getTotalCacheBytes());
    }

    public String getTotalCacheSize() throws Exception {
        return getFormatSize((double) getTotalCacheBytes());
    }

    // bytes to megabytes (1024 * 1024)
    public double getFormatMbSize(double size) {
        return size / 1048576.0d;
    }
}
