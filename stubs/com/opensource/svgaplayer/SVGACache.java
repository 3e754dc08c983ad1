// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves: only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names the cache files of downloaded animations: CACHE_DIR/svga/MD5(url).svga. */
public final class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();

    private String cacheDir = "/";

    public enum Type {
        DEFAULT,
        FILE
    }

    private SVGACache() {
    }

    public void onCreate(Context context, Type type) {
        this.cacheDir = context.getCacheDir().getAbsolutePath() + "/svga/";
        new File(cacheDir).mkdirs();
    }

    public String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The .svga file for a cache key. */
    public File buildSvgaFile(String cacheKey) {
        return new File(cacheDir + cacheKey + ".svga");
    }
}
