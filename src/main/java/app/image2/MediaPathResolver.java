/*
 * Picks a file path out of a picture-selector LocalMedia entry by trying its getters in a fixed
 * order. resolveBestPath returns the first non-empty value among the available, sandbox, real and
 * plain paths. It reads them through reflection, so a getter missing from LocalMedia yields null
 * instead of failing. resolveUploadPath puts the compress path first and keeps a value only if
 * getExistingFilePath finds a local file on disk, so content URIs and stale paths are skipped.
 */
package app.image2;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Method;

public class MediaPathResolver {

    /**
     * 通过反射获取方法的返回值
     * @param item 目标对象
     * @param methodName 方法名
     * @return 方法返回值，如果方法不存在或调用失败则返回null
     */
    public static String invokeStringGetter(LocalMedia item, String methodName) {
        try {
            // getMethod finds only public methods that take no arguments; any lookup or invoke
            // error, including a null item, falls through to null.
            Method method = LocalMedia.class.getMethod(methodName);
            Object result = method.invoke(item);
            // A non-String result, null included, is also reported as null.
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Exception e) {
            // 反射失败或方法不存在，静默忽略
        }
        return null;
    }

    public static String getExistingFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Content URIs are not file paths, so File.exists cannot check them and they are rejected.
        if (path.startsWith("content://")) {
            return null;
        }
        return new File(path).exists() ? path : null;
    }

    /**
     * 解析最佳有效路径
     */
    public static String resolveBestPath(LocalMedia item) {
        if (item == null) return null;

        String availablePath = invokeStringGetter(item, "getAvailablePath");
        if (!TextUtils.isEmpty(availablePath)) return availablePath;

        String sandboxPath = invokeStringGetter(item, "getSandboxPath");
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;

        String realPath = invokeStringGetter(item, "getRealPath");
        if (!TextUtils.isEmpty(realPath)) return realPath;

        String path = invokeStringGetter(item, "getPath");
        if (!TextUtils.isEmpty(path)) return path;

        return null;
    }

    /**
     * 选择存在的本地文件路径。
     * 优先选择压缩后文件，只有在压缩路径不可用时才回退到其他路径。
     * @param item LocalMedia 对象
     * @return 存在的文件路径，如果找不到返回 null
     */
    public static String resolveUploadPath(LocalMedia item) {
        if (item == null) return null;

        String compressPath = getExistingFilePath(item.getCompressPath());
        if (!TextUtils.isEmpty(compressPath)) return compressPath;

        String availablePath = getExistingFilePath(invokeStringGetter(item, "getAvailablePath"));
        if (!TextUtils.isEmpty(availablePath)) return availablePath;

        String sandboxPath = getExistingFilePath(invokeStringGetter(item, "getSandboxPath"));
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;

        String realPath = getExistingFilePath(item.getRealPath());
        if (!TextUtils.isEmpty(realPath)) return realPath;

        String path = getExistingFilePath(item.getPath());
        if (!TextUtils.isEmpty(path)) return path;

        return null;
    }
}
