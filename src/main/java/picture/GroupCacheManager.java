package picture;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;

/**
 * Options of one gallery pick, ending with {@link #forResult}. Engines and handlers are applied
 * when they implement the picker's interface for that slot; the others are not used by the picker.
 */
public final class GroupCacheManager {

    private final PictureSelectionModel model;

    GroupCacheManager(PictureSelectionModel model) {
        this.model = model;
    }

    public GroupCacheManager setImageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public GroupCacheManager setCropEngine(CropFileEngine engine) {
        model.setCropEngine(engine);
        return this;
    }

    public GroupCacheManager setCompressEngine(Object engine) {
        if (engine instanceof CompressFileEngine) {
            model.setCompressEngine((CompressFileEngine) engine);
        }
        return this;
    }

    public GroupCacheManager setLoaderFactory(IBridgeLoaderFactory factory) {
        model.setLoaderFactoryEngine(factory);
        return this;
    }

    public GroupCacheManager setMediaHandler(UriToFileTransformEngine engine) {
        model.setSandboxFileEngine(engine);
        return this;
    }

    public GroupCacheManager setPermissionHandler(Object handler) {
        if (handler instanceof OnPermissionsInterceptListener) {
            model.setPermissionsInterceptListener((OnPermissionsInterceptListener) handler);
        }
        return this;
    }

    public GroupCacheManager setCompressCallback(Object callback) {
        return setCompressEngine(callback);
    }

    /** Cropping happens when a crop engine is set. */
    public GroupCacheManager setCropEnabled(boolean enabled) {
        return this;
    }

    public GroupCacheManager setDirectReturn(boolean directReturn) {
        model.isDirectReturnSingle(directReturn);
        return this;
    }

    public GroupCacheManager setCameraEnabled(boolean enabled) {
        model.isDisplayCamera(enabled);
        return this;
    }

    public GroupCacheManager setGifEnabled(boolean enabled) {
        model.isGif(enabled);
        return this;
    }

    /** Whether the picker offers the "original image" switch. */
    public GroupCacheManager setOriginalControl(boolean enabled) {
        model.isOriginalControl(enabled);
        return this;
    }

    /** Files larger than this many bytes are not offered. */
    public GroupCacheManager setMaxFileSize(long bytes) {
        model.setFilterMaxFileSize(bytes / 1024);
        return this;
    }

    public GroupCacheManager setMaxSelectNum(int max) {
        model.setMaxSelectNum(max);
        return this;
    }

    public GroupCacheManager setMinSelectNum(int min) {
        model.setMinSelectNum(min);
        return this;
    }

    public GroupCacheManager setMaxDuration(int seconds) {
        model.setSelectMaxDurationSecond(seconds);
        return this;
    }

    public GroupCacheManager setMinDuration(int seconds) {
        model.setSelectMinDurationSecond(seconds);
        return this;
    }

    public GroupCacheManager setPauseOnScroll(boolean pause) {
        return this;
    }

    public GroupCacheManager setEditEnabled(boolean enabled) {
        return this;
    }

    public GroupCacheManager setSelectorEnabled(boolean enabled) {
        model.isPreviewImage(enabled);
        return this;
    }

    public GroupCacheManager setItemClickListener(Object listener) {
        return this;
    }

    public GroupCacheManager setCompressInfoCache(Object cache) {
        return this;
    }

    public GroupCacheManager setGroupCacheManager(Object cacheManager) {
        return this;
    }

    public GroupCacheManager setRefreshLayout(Object loader) {
        return this;
    }

    public void forResult(int requestCode) {
        model.forResult(requestCode);
    }
}
