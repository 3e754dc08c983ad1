/*
 * Estimates a device performance level from 0 to 2, with -1 meaning unknown, and caches it in the
 * device_level preferences. It first matches Build.MODEL against fixed model lists, and otherwise
 * ranks the GPU by the model number in the GL renderer string, read on a helper GL thread.
 * computeDeviceLevel posts that work, waits on a latch for up to 200 ms, releases the GL thread
 * and saves whatever level was reached.
 */
package keyfinder;

import gl.GLThreadHelper;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PhotoSaver {
    /**
     * Accepts names made of cpu followed only by digits, such as cpu0 or cpu12. A bare cpu also
     * passes because the digit loop never runs.
     */
    public static final FileFilter CPU_DIR_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            String fileName = file.getName();
            if (fileName.startsWith("cpu")) {
                for (int i = 3; i < fileName.length(); i++) {
                    if (!Character.isDigit(fileName.charAt(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * matchKnownModel compares each entry by exact equality: high gives 2, mid gives 1 and low
     * gives 0.
     */
    public static final String[] MID_DEVICES = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
    };
    public static final String[] HIGH_DEVICES = new String[]{
            "",
            ""
    };
    public static final String[] LOW_DEVICES = new String[]{
    };

    public static int getDeviceLevel(Context context) {
        return computeDeviceLevel(context, false);
    }

    /**
     * -1 is both the default for a missing key and the unknown level, so an unknown result is
     * never treated as cached.
     */
    public static int getSavedLevel(Context context) {
        return context.getSharedPreferences("device_level", Context.MODE_PRIVATE).getInt("device_level", -1);
    }

    public static String getDeviceModel() {

        String deviceModel = Build.MODEL == null ? "" : Build.MODEL;
        new StringBuilder().append("deviceName: ").append(deviceModel);
        return deviceModel;
    }

    // 在GL线程读取GPU信息评估设备等级，最多等待200毫秒
    public static int computeDeviceLevel(Context context, boolean force) {
        // force skips the cache. Otherwise a saved value of 0 or more is returned without starting
        // the GL thread.
        if (!force) {
            int saved = getSavedLevel(context);
            if (saved > -1) {
                return saved;
            }
        }
        // A one-element array lets the posted lambda hand back its result. It stays -1 if
        // detection sets nothing before the wait ends.
        final int[] level = new int[]{-1};
        final CountDownLatch lock = new CountDownLatch(1);
        GLThreadHelper.getInstance().start();
        GLThreadHelper.getInstance().post(() -> detectGpuLevel(level, lock));
        try {
            // The wait ends at the countdown or after 200 ms, whichever comes first. Paths that
            // return without counting down, such as a model-list match, keep the caller waiting
            // the full 200 ms. An interrupt is only printed, and the level reached so far is still
            // used.
            lock.await(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        GLThreadHelper.getInstance().release();
        // Saving -1 makes the next getDeviceLevel call detect again.
        saveLevel(context, level[0]);
        new StringBuilder().append("DeviceLevel: ").append(level[0]);
        return level[0];
    }

    public static void saveLevel(Context context, int level) {
        // apply writes asynchronously, so returning the level does not wait for the disk write.
        context.getSharedPreferences("device_level", Context.MODE_PRIVATE).edit()
                .putInt("device_level", level).apply();
    }

    /**
     * Posted to the GL thread so that glGetString can be called there.
     */
    public static void detectGpuLevel(final int[] level, final CountDownLatch lock) {
        try {
            level[0] = matchKnownModel();
            if (level[0] >= 0) {
                return;
            }
            String glRenderer = GLES20.glGetString(GLES20.GL_RENDERER);
            String glVendor = GLES20.glGetString(GLES20.GL_VENDOR);
            new StringBuilder().append("glRenderer: ").append(glRenderer).append(",glVendor: ").append(glVendor);
            String SADRENO = "Adreno";
            String SAMALI = "Mali";
            if ("Qualcomm".equals(glVendor)) {
                if (null == glRenderer) {
                    return;
                }
                // The text after the last space is taken as the model number. A renderer ending in
                // " 640" gives 640, which is above 512, so level 2; " 512" gives level 1. If that
                // text is not a plain number, its first three characters are parsed instead, so
                // 615x becomes 615. If that parse also fails, the outer catch handles it.
                if (glRenderer.startsWith(SADRENO)) {
                    glRenderer = glRenderer.substring(glRenderer.lastIndexOf(" ") + 1);
                    try {
                        int model = Integer.parseInt(glRenderer);
                        if (model > 512) {
                            level[0] = 2;
                        } else {
                            level[0] = 1;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        int model = Integer.parseInt(glRenderer.substring(0, 3));
                        if (model > 512) {
                            level[0] = 2;
                        } else {
                            level[0] = 1;
                        }
                    }
                    lock.countDown();
                }
            } else if ("".equals(glVendor)) {
                if (null == glRenderer) {
                    return;
                }
                // Takes the text after the last hyphen, splits off its first character as a type
                // and parses the rest as the model. A level is set only when the type matches one
                // of the checked values.
                if (glRenderer.startsWith(SAMALI)) {
                    glRenderer = glRenderer.substring(glRenderer.lastIndexOf("-") + 1);
                    String typeString = glRenderer.substring(0, 1);
                    String modelString = glRenderer.substring(1);
                    try {
                        int model = Integer.parseInt(modelString);
                        if ("".equals(typeString)) {
                            if (model > 51) {
                                level[0] = 2;
                            } else {
                                level[0] = 1;
                            }
                        } else if ("".equals(typeString)) {
                            if (model > 880) {
                                level[0] = 2;
                            } else {
                                level[0] = 1;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        int model = Integer.parseInt(modelString.substring(0, 2));
                        if ("".equals(typeString)) {
                            if (model > 51) {
                                level[0] = 2;
                            } else {
                                level[0] = 1;
                            }
                        } else if ("".equals(typeString)) {
                            if (model > 880) {
                                level[0] = 2;
                            } else {
                                level[0] = 1;
                            }
                        }
                    }

                    lock.countDown();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            level[0] = -1;
            lock.countDown();
        }
    }

    /**
     * Lists are checked from high to low. No match gives -1, which tells detectGpuLevel to query
     * the GPU.
     */
    public static int matchKnownModel() {
        String deviceModel = getDeviceModel();
        for (String m : HIGH_DEVICES) {
            if (m.equals(deviceModel)) {
                return 2;
            }
        }
        for (String m : MID_DEVICES) {
            if (m.equals(deviceModel)) {
                return 1;
            }
        }
        for (String m : LOW_DEVICES) {
            if (m.equals(deviceModel)) {
                return 0;
            }
        }
        return -1;
    }
}
