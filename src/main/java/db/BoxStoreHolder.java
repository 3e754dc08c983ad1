package db;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.db.entity.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Holds the app's one ObjectBox store, built from the generated MyObjectBox model on first use
 * (in the app's files directory), so every DAO shares it.
 */
public final class BoxStoreHolder {

    private static final BoxStoreHolder INSTANCE = new BoxStoreHolder();

    private BoxStore boxStore;

    private BoxStoreHolder() {
    }

    public static BoxStoreHolder getInstance() {
        return INSTANCE;
    }

    public synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(BaseApplication.app).build();
        }
        return boxStore;
    }
}
