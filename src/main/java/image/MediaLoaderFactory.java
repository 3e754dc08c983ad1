package image;

import com.jess.arms.base.BaseApplication;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.loader.LocalMediaPageLoader;

/** Gives the media picker a loader that reads the device's media store page by page. */
public class MediaLoaderFactory implements IBridgeLoaderFactory {

    @Override
    public IBridgeMediaLoader onCreateLoader() {
        return new LocalMediaPageLoader(BaseApplication.app,
                SelectorProviders.getInstance().getSelectorConfig());
    }
}
