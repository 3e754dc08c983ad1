/*
 * Reads up to three strings embedded in the installed APK file and caches them in static fields
 * for getValue. loadValues first parses the APK signing block into an ID-to-buffer map and decodes
 * the entries at three fixed IDs as UTF-8. If the first two come out empty, it falls back to a
 * payload stored at the end of the file for slot 0, then trims slot 2. getValue runs loadValues
 * once under a lock and returns slot 0, else slot 1, else "".
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import comment.ZipCommentReader;

import signing.ApkSigningBlockReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public class ApkChannelReader {

    /**
     * Volatile so the unlocked check in getValue sees the write made after loadValues finishes. It
     * is set even when loading found nothing, so loading is not retried.
     */
    public static volatile boolean loaded = false;
    /**
     * Slots 0 and 1 feed getValue; slot 2 is only trimmed here. Starts as three nulls, which stay
     * if nothing later replaces them.
     */
    public static String[] cachedValues = new String[3];

    /**
     * 从 APK 签名块读取三个值；前两个值都为空时，从 ZIP 注释区读取第一个值；
     * 第三个值去掉首尾各两个字符。
     */
    public static void loadValues(Context context) {
        // Signing-block IDs looked up in order; keys[i] fills slot i of the result.
        int[] keys = new int[]{-1721342362, 1903654775, 1903654776}; // 0x99666666  0x71777777  0x71777778
        ApplicationInfo appInfo;
        String apkFilePath = null;
        try {
            appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                apkFilePath = appInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        // With no APK path nothing can be read, so every slot becomes "" and both fallbacks are
        // skipped.
        if (TextUtils.isEmpty(apkFilePath)) {
            cachedValues = new String[]{"", "", ""};
            return;
        }
        File apkFile = new File(apkFilePath);

        byte[][] channelValues = null;
        Map<Integer, ByteBuffer> apkSigningBlockMap = null;
        RandomAccessFile apkFileRAF = null;
        try {
            apkFileRAF = new RandomAccessFile(apkFile, "r");
            FileChannel apkFileChannel = apkFileRAF.getChannel();
            try {
                // Any IOException while locating or parsing the block leaves the map null, which
                // later keeps the previous cachedValues.
                apkSigningBlockMap = ApkSigningBlockReader.parseIdValues(
                        ApkSigningBlockReader.findApkSigningBlock(apkFileChannel).first);
            } finally {
                // The inner finally closes the channel even if parsing throws; the outer finally
                // then closes the file, and close failures are ignored.
                try {
                    apkFileChannel.close();
                } catch (IOException ignored) {
                }
            }
        } catch (IOException ignored) {
        } finally {
            if (apkFileRAF != null) {
                try {
                    apkFileRAF.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (apkSigningBlockMap != null) {
            channelValues = new byte[3][];
            for (int i = 0; i < channelValues.length; i++) {
                ByteBuffer blockValue = apkSigningBlockMap.get(keys[i]);
                if (blockValue != null) {
                    // Copies only the bytes between position and limit, shifted by arrayOffset, so
                    // a buffer sharing a larger array yields just its own entry. For example,
                    // offset 10, position 0 and limit 4 give array bytes 10 to 13.
                    byte[] resultBytes = blockValue.array();
                    int arrayOffset = blockValue.arrayOffset();
                    channelValues[i] = Arrays.copyOfRange(
                            resultBytes,
                            arrayOffset + blockValue.position(),
                            arrayOffset + blockValue.limit());
                }
            }
        }
        String[] values = null;
        if (channelValues != null) {
            values = new String[3];
            for (int i = 0; i < channelValues.length; i++) {
                byte[] value = channelValues[i];
                try {
                    // A missing ID becomes "" rather than null, so the emptiness checks below
                    // treat it as absent.
                    values[i] = value != null ? new String(value, "UTF-8") : "";
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        // Reached when the signing block couldn't be parsed. The old cache (initially three nulls)
        // is kept, and the fallback below still runs because nulls count as empty.
        if (values == null) {
            values = cachedValues;
        }

        cachedValues = values;
        // Fallback expects the file to end with payload, then a 2-byte length, then the magic
        // bytes. Only slot 0 is overwritten, in place.
        if (cachedValues.length >= 2 && TextUtils.isEmpty(cachedValues[0]) && TextUtils.isEmpty(cachedValues[1])) {
            RandomAccessFile randomAccessFile = null;
            String lastValue = null;
            try {
                randomAccessFile = new RandomAccessFile(apkFile, "r");
                long len = randomAccessFile.length();
                byte[] magicBuf = new byte[ZipCommentReader.magic.length];
                // Reads the trailing magic.length bytes; a mismatch leaves lastValue null, so slot
                // 0 becomes "".
                long magicPos = len - magicBuf.length;
                randomAccessFile.seek(magicPos);
                randomAccessFile.readFully(magicBuf);
                if (ZipCommentReader.checkMagic(magicBuf)) {
                    // The length field sits in the 2 bytes just before the magic, and the payload
                    // sits before that. With length 5, the payload occupies magicPos-7 to
                    // magicPos-3.
                    long pos = magicPos - 2;
                    randomAccessFile.seek(pos);
                    int commentLen = ZipCommentReader.readShort(randomAccessFile);
                    // Zero or negative length means an empty payload, with no further read.
                    if (commentLen <= 0) {
                        lastValue = "";
                    } else {
                        randomAccessFile.seek(pos - commentLen);
                        byte[] resultBytes = new byte[commentLen];
                        randomAccessFile.readFully(resultBytes);
                        lastValue = new String(resultBytes, "UTF-8");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failure at any step above (its exception is printed) leaves slot 0 as "".
            cachedValues[0] = lastValue != null ? lastValue : "";
        }

        // Strips 2 chars from each end: "ab1234cd" (length 8) gives "1234", and "abcde" (length 5)
        // gives "c"; 4 chars or fewer give "".
        int minChannelId = 2;
        if (cachedValues.length >= 3 && !TextUtils.isEmpty(cachedValues[2])) {
            int valueLen = cachedValues[2].length();
            if (valueLen > 4) {
                cachedValues[2] = cachedValues[2].substring(minChannelId, valueLen - minChannelId);
            } else {
                cachedValues[2] = "";
            }
        }
    }

    /**
     * Double-checked locking: only the first caller runs loadValues, while others wait on the
     * class lock and then read the cache. Slot 2 is never returned here.
     */
    public static String getValue(Context context) {
        if (!loaded) {
            synchronized (ApkChannelReader.class) {
                if (!loaded) {
                    loadValues(context);
                    loaded = true;
                }
            }
        }
        if (!TextUtils.isEmpty(cachedValues[0])) {
            return cachedValues[0];
        }
        if (!TextUtils.isEmpty(cachedValues[1])) {
            return cachedValues[1];
        }
        return "";
    }
}
