/*
 * Keeps VapVideoInfoEntity rows keyed by url. save overwrites the row already stored for the same
 * url.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.VapVideoInfoEntity;
import com.priratra.her.commonsdk.db.entity.VapVideoInfoEntity_;

import io.objectbox.Box;

public class VapVideoInfoDao {

    public static VapVideoInfoDao instance;

    public static VapVideoInfoDao getInstance() {
        if (instance == null) {
            synchronized (VapVideoInfoDao.class) {
                if (instance == null) {
                    instance = new VapVideoInfoDao();
                }
            }
        }
        return instance;
    }

    public final Box<VapVideoInfoEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(VapVideoInfoEntity.class);
    }

    public void save(VapVideoInfoEntity entity) {
        // Copying the found _id makes put replace that row. For a null or empty url no row is
        // found, and put stores the entity as given.
        VapVideoInfoEntity find = find(entity.url);
        if (find != null) {
            entity._id = find._id;
        }
        getBox().put(entity);
    }

    public VapVideoInfoEntity find(String url) {
        // A null or empty url returns null without a query.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return getBox()
                .query()
                .equal(VapVideoInfoEntity_.url, url)
                .build()
                .findFirst();
    }
}
