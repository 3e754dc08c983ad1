package imageloader;

import app.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the app-wide ImageLoader over the configured strategy. */
public final class ImageLoaderFactory {

    private ImageLoaderFactory() {
    }

    public static Factory<ImageLoader> create(Provider<ImageLoader.Strategy> strategy) {
        return () -> new ImageLoader(strategy.get());
    }
}
