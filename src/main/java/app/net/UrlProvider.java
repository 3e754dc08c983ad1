package app.net;

import androidx.annotation.Nullable;

import okhttp3.HttpUrl;

/** Supplies the API base URL at request time, so it can change while the app runs. */
public interface UrlProvider {

    /** The current base URL, or null to fall back to the configured one. */
    @Nullable
    HttpUrl url();
}
