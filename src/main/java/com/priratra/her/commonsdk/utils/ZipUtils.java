/*
 * Gzip-compresses one file into another and expands a gzip file back, streaming bytes through a 1
 * KB buffer. Each method opens its own input and output streams and closes both in a finally
 * block. A failure while closing there is printed, not thrown, so the caller sees errors from
 * opening, reading or writing, plus the close done inside the try when compressing.
 */
package com.priratra.her.commonsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ZipUtils {

    /**
     * gzip 解压缩
     */
    public static void unZip(File sourcePath, File targetPath) throws IOException {
        // Both streams start as null so that the finally block closes only what was actually
        // opened.
        GZIPInputStream in = null;
        FileOutputStream out = null;
        try {
            FileInputStream fileIn = new FileInputStream(sourcePath);
            // Building the GZIPInputStream reads the gzip header, so a source that is not gzip
            // fails here. The raw file stream is closed by hand because in is still null and the
            // finally block would not reach it.
            try {
                in = new GZIPInputStream(fileIn);
            } catch (IOException e) {
                fileIn.close();
                throw e;
            }
            out = new FileOutputStream(targetPath);
            byte[] buffer = new byte[1024];
            int len = 0;
            // read returns -1 only at the end of the decompressed data, and len can be smaller
            // than the buffer, so only the first len bytes are written.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * gzip 压缩
     */
    public static File zip(File sourcePath) throws IOException {
        // A missing path or a directory yields null instead of an exception.
        if (!sourcePath.exists()) return null;
        if (!sourcePath.isFile()) return null;

        // 将扩展名替换为 zip
        String[] temps = sourcePath.getName().split("\\.");
        // Only the last dot-separated part is replaced, otherwise "zip" is appended: "a.b.txt"
        // becomes "a.b.zip", "data" becomes "data.zip", and ".log" splits to ["", "log"] and
        // becomes ".zip".
        if (temps.length > 1) temps[temps.length - 1] = "zip";
        else temps = new String[]{temps[0], "zip"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < temps.length; i++) {
            if (i > 0) builder.append(".");
            builder.append(temps[i]);
        }
        // The result goes next to the source, and an existing file with that name is overwritten.
        File targetPath = new File(sourcePath.getParentFile(), builder.toString());
        GZIPOutputStream out = null;
        FileInputStream in = null;
        try {
            out = new GZIPOutputStream(new FileOutputStream(targetPath));
            in = new FileInputStream(sourcePath);

            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
        } finally {
            // The gzip stream is closed first because closing writes its trailer; a failure of that
            // close in the try block is thrown, later close failures are only printed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return targetPath;
    }

    /**
     * gzip 压缩
     */
    public static void zip(File sourcePath, File targetPath) throws IOException {
        GZIPOutputStream out = null;
        FileInputStream in = null;
        try {
            // The target is created or truncated before the source is opened, so if opening the
            // source fails, the finally block still closes out an empty gzip file at the target
            // path.
            out = new GZIPOutputStream(new FileOutputStream(targetPath));
            in = new FileInputStream(sourcePath);

            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
