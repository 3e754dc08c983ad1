// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.util;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ResourceDiskCacheManager {
    private static ResourceDiskCacheManager instance;
    private final File dir;

    private ResourceDiskCacheManager(Context context) {
        dir = new File(context.getCacheDir(), "tp_inner_res");
    }

    public static synchronized ResourceDiskCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceDiskCacheManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Whether a resource of this type (1 video, 0 image) is cached under key. */
    public boolean isExistFile(int type, String key) {
        return file(type, key).isFile();
    }

    /** The cached file, or null when it is not cached. */
    public FileInputStream getFileInputStream(int type, String key) {
        try {
            return new FileInputStream(file(type, key));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Where a resource of this type is cached under key. */
    public File file(int type, String key) {
        return new File(new File(dir, String.valueOf(type)), key);
    }
}
