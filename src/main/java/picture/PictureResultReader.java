package picture;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnCustomLoadingListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

import engine.CropOptions;
import picker.callbacks.ListSelectCallback;

/**
 * Builder over the gallery picker: {@code create/with/from} a screen, set the options (callers use
 * several names for each), then {@code forResult}. Engines and listeners are given as objects and go
 * to the picker slot whose interface they implement. The picked media are read back with
 * {@link #getResult(Intent)} and its aliases.
 */
public final class PictureResultReader {

    private final PictureSelector selector;
    private final List<Object> parts = new ArrayList<>();
    private int mimeType = SelectMimeType.ofAll();
    private boolean camera;
    private boolean cameraOnly;
    private boolean preview;
    private boolean compress = true;
    private boolean crop;
    private boolean original;
    private boolean previewMedia = true;
    private boolean gif;
    private CropOptions cropOptions;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int selectionMode = 2;
    private int maxSecond;
    private int minSecond;
    private int recordSecond;
    private int videoQuality = -1;
    private String outputDir;

    private PictureResultReader(PictureSelector selector) {
        this.selector = selector;
    }

    public static PictureResultReader create(Context context) {
        return new PictureResultReader(PictureSelector.create(context));
    }

    public static PictureResultReader create(Fragment fragment) {
        return new PictureResultReader(PictureSelector.create(fragment));
    }

    public static PictureResultReader with(Context context) {
        return create(context);
    }

    public static PictureResultReader with(Fragment fragment) {
        return create(fragment);
    }

    public static PictureResultReader from(Context context) {
        return create(context);
    }

    public static PictureResultReader from(Fragment fragment) {
        return create(fragment);
    }

    /** The media picked, read from the result Intent of forResult. */
    public static ArrayList<LocalMedia> getResult(Intent data) {
        return new ArrayList<>(MediaPicker.obtainResult(data));
    }

    public static ArrayList<LocalMedia> obtainResult(Intent data) {
        return getResult(data);
    }

    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        return getResult(data);
    }

    public static ArrayList<LocalMedia> readResult(Intent data) {
        return getResult(data);
    }

    public static ArrayList<LocalMedia> getResults(Intent data) {
        return getResult(data);
    }

    public static ArrayList<LocalMedia> obtainResults(Intent data) {
        return getResult(data);
    }

    // ---- what is picked ----

    public PictureResultReader openGallery(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PictureResultReader chooseMode(int mimeType) {
        return openGallery(mimeType);
    }

    public PictureResultReader mediaType(int mimeType) {
        return openGallery(mimeType);
    }

    public PictureResultReader mimeType(int mimeType) {
        return openGallery(mimeType);
    }

    /** Takes a photo or video with the camera instead of picking from the gallery. */
    public PictureResultReader openCamera(int mimeType) {
        this.cameraOnly = true;
        return openGallery(mimeType);
    }

    /** Shows given media instead of picking: finish with {@link #start}. */
    public PictureResultReader preview() {
        this.preview = true;
        return this;
    }

    // ---- engines and listeners: each goes to the slot of the interface it implements ----

    private PictureResultReader use(Object part) {
        if (part != null) {
            parts.add(part);
        }
        return this;
    }

    public PictureResultReader imageEngine(Object engine) { return use(engine); }
    public PictureResultReader imageLoader(Object engine) { return use(engine); }
    public PictureResultReader engine(Object engine) { return use(engine); }
    public PictureResultReader setEngine(Object engine) { return use(engine); }
    public PictureResultReader setImageEngine(Object engine) { return use(engine); }
    public PictureResultReader setImageLoader(Object engine) { return use(engine); }
    public PictureResultReader compressEngine(Object engine) { return use(engine); }
    public PictureResultReader imageCompressor(Object engine) { return use(engine); }
    public PictureResultReader setCompressEngine(Object engine) { return use(engine); }
    public PictureResultReader setCompressor(Object engine) { return use(engine); }
    public PictureResultReader compressCallback(Object callback) { return use(callback); }
    public PictureResultReader setCompressCallback(Object callback) { return use(callback); }
    public PictureResultReader setResultCallback(Object callback) { return use(callback); }
    public PictureResultReader cacheEngine(Object cache) { return use(cache); }
    public PictureResultReader setCacheManager(Object cache) { return use(cache); }
    public PictureResultReader setGroupCacheManager(Object cache) { return use(cache); }
    public PictureResultReader cropEngine(Object engine) { return use(engine); }
    public PictureResultReader setCropEngine(Object engine) { return use(engine); }
    public PictureResultReader setPickerEngine(Object engine) { return use(engine); }
    public PictureResultReader sandboxEngine(Object engine) { return use(engine); }
    public PictureResultReader permissionHandler(Object handler) { return use(handler); }
    public PictureResultReader setPermissionHandler(Object handler) { return use(handler); }
    public PictureResultReader selectionListener(Object listener) { return use(listener); }
    public PictureResultReader eventListener(Object listener) { return use(listener); }
    public PictureResultReader setItemListener(Object listener) { return use(listener); }
    public PictureResultReader setItemClickListener(Object listener) { return use(listener); }
    public PictureResultReader cameraInterceptor(Object listener) { return use(listener); }
    public PictureResultReader loadingListener(Object listener) { return use(listener); }
    public PictureResultReader setConfig(Object config) { return use(config); }
    public PictureResultReader setStyle(Object style) { return use(style); }
    public PictureResultReader selectorEngine(Object engine) { return use(engine); }
    public PictureResultReader cropFileEngine(Object engine) { return use(engine); }
    public PictureResultReader compressFileEngine(Object engine) { return use(engine); }
    public PictureResultReader previewEngine(Object engine) { return use(engine); }
    public PictureResultReader permissionRequestHandler(Object handler) { return use(handler); }

    // ---- options ----

    public PictureResultReader cropOptions(CropOptions options) {
        this.cropOptions = options;
        this.crop = options != null;
        return this;
    }

    public PictureResultReader crop(boolean crop) { this.crop = crop; return this; }
    public PictureResultReader setCrop(boolean crop) { return crop(crop); }

    public PictureResultReader setFreeStyle(boolean freeStyle) {
        if (cropOptions == null) {
            cropOptions = new CropOptions();
        }
        cropOptions.setFreeStyle(freeStyle);
        return this;
    }

    public PictureResultReader enableCompress(boolean compress) { this.compress = compress; return this; }
    public PictureResultReader setCompress(boolean compress) { return enableCompress(compress); }
    public PictureResultReader isCompress(boolean compress) { return enableCompress(compress); }
    public PictureResultReader camera(boolean show) { this.camera = show; return this; }
    public PictureResultReader isCamera(boolean show) { return camera(show); }
    public PictureResultReader isGif(boolean gif) { this.gif = gif; return this; }
    public PictureResultReader showCamera(boolean show) { return camera(show); }
    public PictureResultReader setCameraEnabled(boolean show) { return camera(show); }
    public PictureResultReader showPreview(boolean show) { this.previewMedia = show; return this; }
    public PictureResultReader setPreviewEnabled(boolean show) { return showPreview(show); }
    public PictureResultReader setOriginalEnabled(boolean enabled) { this.original = enabled; return this; }
    public PictureResultReader maxSelectNum(int max) { this.maxSelectNum = max; return this; }
    public PictureResultReader setMaxCount(int max) { return maxSelectNum(max); }
    public PictureResultReader setMaxSelectNum(int max) { return maxSelectNum(max); }
    public PictureResultReader minSelectNum(int min) { this.minSelectNum = min; return this; }
    public PictureResultReader setMinSelectNum(int min) { return minSelectNum(min); }
    /** 1 = single, 2 = multiple (the picker's SelectModeConfig values). */
    public PictureResultReader selectionMode(int mode) { this.selectionMode = mode; return this; }
    public PictureResultReader setSelectionMode(int mode) { return selectionMode(mode); }
    public PictureResultReader selectMode(int mode) { return selectionMode(mode); }
    public PictureResultReader videoMaxSecond(int seconds) { this.maxSecond = seconds; return this; }
    public PictureResultReader setMaxDuration(int seconds) { return videoMaxSecond(seconds); }
    public PictureResultReader setMinDuration(int seconds) { this.minSecond = seconds; return this; }
    /** Longest video the camera records, in seconds. */
    public PictureResultReader recordVideoSecond(int seconds) { this.recordSecond = seconds; return this; }
    /** Video recording quality, 0 low or 1 high; other values keep the picker's default. */
    public PictureResultReader outputQuality(int quality) { this.videoQuality = quality; return this; }
    public PictureResultReader outputDir(String dir) { this.outputDir = dir; return this; }

    // ---- launching ----

    public void forResult(int requestCode) {
        if (cameraOnly) {
            forCamera(requestCode);
        } else {
            build().forResult(requestCode);
        }
    }

    public void startForResult(int requestCode) {
        forResult(requestCode);
    }

    public void forResult(ListSelectCallback<LocalMedia> callback) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                callback.onSelected(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        };
        if (cameraOnly) {
            buildCamera().forResultActivity(listener);
        } else {
            build().forResult(listener);
        }
    }

    /** Opens the preview of {@code media} at {@code position}; {@code deletable} shows a delete button. */
    public void start(int position, boolean deletable, ArrayList<LocalMedia> media) {
        com.luck.picture.lib.basic.PictureSelectionPreviewModel model = selector.openPreview();
        for (Object part : parts) {
            if (part instanceof ImageEngine) {
                model.setImageEngine((ImageEngine) part);
            }
        }
        model.startActivityPreview(position, deletable, media);
    }

    /** Camera only: the shot comes back as the result of {@code requestCode}. */
    private void forCamera(int requestCode) {
        buildCamera().forResultActivity(requestCode);
    }

    private PictureSelectionCameraModel buildCamera() {
        PictureSelectionCameraModel model = selector.openCamera(mimeType);
        if (recordSecond > 0) {
            model.setRecordVideoMaxSecond(recordSecond);
        }
        if (videoQuality == 0 || videoQuality == 1) {
            model.setVideoQuality(videoQuality);
        }
        if (outputDir != null && !outputDir.isEmpty()) {
            model.setOutputCameraDir(outputDir);
        }
        for (Object part : parts) {
            if (part instanceof CropFileEngine && crop) {
                model.setCropEngine((CropFileEngine) part);
            }
            if (part instanceof CompressFileEngine && compress) {
                model.setCompressEngine((CompressFileEngine) part);
            }
        }
        return model;
    }

    private PictureSelectionModel build() {
        PictureSelectionModel model = selector.openGallery(mimeType);
        GroupCacheManager options = new GroupCacheManager(model)
                .setCameraEnabled(camera)
                .setOriginalControl(original)
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(minSelectNum)
                .setGifEnabled(gif);
        if (maxSecond > 0) {
            options.setMaxDuration(maxSecond);
        }
        if (minSecond > 0) {
            options.setMinDuration(minSecond);
        }
        if (recordSecond > 0) {
            model.setRecordVideoMaxSecond(recordSecond);
        }
        model.setSelectionMode(maxSelectNum == 1 ? 1 : selectionMode);
        model.isPreviewImage(previewMedia).isPreviewVideo(previewMedia);
        if (videoQuality == 0 || videoQuality == 1) {
            model.setVideoQuality(videoQuality);
        }
        if (outputDir != null && !outputDir.isEmpty()) {
            model.setOutputCameraDir(outputDir);
        }
        for (Object part : parts) {
            if (part instanceof ImageEngine) {
                options.setImageEngine((ImageEngine) part);
            }
            if (compress) {
                options.setCompressEngine(part);
            }
            if (crop && part instanceof CropFileEngine) {
                options.setCropEngine((CropFileEngine) part);
            }
            if (part instanceof UriToFileTransformEngine) {
                options.setMediaHandler((UriToFileTransformEngine) part);
            }
            if (part instanceof IBridgeLoaderFactory) {
                options.setLoaderFactory((IBridgeLoaderFactory) part);
            }
            if (part instanceof VideoPlayerEngine) {
                model.setVideoPlayerEngine((VideoPlayerEngine) part);
            }
            options.setPermissionHandler(part);
            if (part instanceof OnSelectFilterListener) {
                model.setSelectFilterListener((OnSelectFilterListener) part);
            }
            if (part instanceof OnSelectLimitTipsListener) {
                model.setSelectLimitTipsListener((OnSelectLimitTipsListener) part);
            }
            if (part instanceof OnCameraInterceptListener) {
                model.setCameraInterceptListener((OnCameraInterceptListener) part);
            }
            if (part instanceof OnCustomLoadingListener) {
                model.setCustomLoadingListener((OnCustomLoadingListener) part);
            }
            if (part instanceof PictureSelectorStyle) {
                model.setSelectorUIStyle((PictureSelectorStyle) part);
            }
        }
        return model;
    }
}
