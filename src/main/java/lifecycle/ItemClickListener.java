package lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache2.MemoryCache;
import app.component.AppComponent;

/**
 * Contract of the base activity: its per-screen cache, and whether it registers on the event
 * bus and hosts fragments that get lifecycle callbacks. The activity lifecycle injects each screen
 * through setupActivityComponent when it is created; the base activity's onCreate then sets the
 * layout from getLayoutId (0: the screen sets its own content) and calls initData.
 */
public interface ItemClickListener {

    void setupActivityComponent(@NonNull AppComponent appComponent);

    int getLayoutId(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    MemoryCache<String, Object> getCache();

    boolean isRegistrationEnabled();

    boolean isAttachEnabled();
}
