package framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache2.MemoryCache;
import app.component.AppComponent;

/**
 * Contract of the base fragments: a per-screen cache, whether data loads only when the page is
 * first shown, and whether the fragment registers on the event bus. The fragment lifecycle injects
 * each fragment through setupComponent when it is created and calls initData once its view exists;
 * the base fragments' onCreateView returns initView. setData hands a fragment data from outside.
 */
public interface LazyLoadable {

    void setupComponent(@NonNull AppComponent appComponent);

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    default void setData(@Nullable Object data) {
    }

    MemoryCache<String, Object> getCache();

    default boolean isLazyLoadEnabled() {
        return false;
    }

    default boolean isRegistrationEnabled() {
        return true;
    }
}
