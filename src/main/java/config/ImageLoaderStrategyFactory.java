package config;

import app.http3.ClientConfig;
import app.image.ImageLoader;

import dagger.internal.Factory;

/**
 * Provides the image loading strategy a module set in the ClientConfig (its requestHandler slot);
 * null when none was set, which leaves the ImageLoader doing nothing.
 */
public final class ImageLoaderStrategyFactory {

    private ImageLoaderStrategyFactory() {
    }

    public static Factory<ImageLoader.Strategy> create(ClientConfig config) {
        return () -> config.getRequestHandler() instanceof ImageLoader.Strategy
                ? (ImageLoader.Strategy) config.getRequestHandler() : null;
    }
}
