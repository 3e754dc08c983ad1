package app.image;

import android.content.Context;

/**
 * The app-wide image loader the components hand to presenters. It forwards each request to the
 * strategy set at build time, so the loading library can be swapped in one place.
 */
public final class ImageLoader {

    /** Does the actual loading for a given kind of request config. */
    public interface Strategy<T> {
        void loadImage(Context context, T config);

        void clear(Context context, T config);
    }

    private Strategy strategy;

    public ImageLoader(Strategy strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T> void loadImage(Context context, T config) {
        if (strategy != null) {
            strategy.loadImage(context, config);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void clear(Context context, T config) {
        if (strategy != null) {
            strategy.clear(context, config);
        }
    }

    public Strategy getLoadImgStrategy() {
        return strategy;
    }

    public void setLoadImgStrategy(Strategy strategy) {
        this.strategy = strategy;
    }
}
