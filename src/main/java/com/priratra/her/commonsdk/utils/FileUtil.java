package com.priratra.her.commonsdk.utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * File helpers of the common SDK.
 */
public class FileUtil {

    /**
     * MD5 of the file's bytes as a hex string; "" when the file is missing or unreadable.
     */
    public static String getFileMD5(File file) {
        return FileUtils.getFileMD5ToString(file);
    }
}
