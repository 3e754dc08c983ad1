/*
 * Stores VideoPhotoEntity rows keyed by url. save looks the url up first and reuses the stored
 * row's _id, so put updates that row rather than adding one.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.VideoPhotoEntity;
import com.priratra.her.commonsdk.db.entity.VideoPhotoEntity_;

import io.objectbox.Box;

public class VideoPhotoDao {

    public static VideoPhotoDao instance;

    public static VideoPhotoDao getInstance() {
        if (instance == null) {
            synchronized (VideoPhotoDao.class) {
                if (instance == null) {
                    instance = new VideoPhotoDao();
                }
            }
        }
        return instance;
    }

    public final Box<VideoPhotoEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(VideoPhotoEntity.class);
    }

    public void save(VideoPhotoEntity photo) {
        // When url is null or empty, find returns null and put keeps whatever _id the photo
        // already carries.
        VideoPhotoEntity find = find(photo.url);
        if (find != null) {
            photo._id = find._id;
        }
        getBox().put(photo);
    }

    public VideoPhotoEntity find(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // If more than one row shares a url, findFirst returns only one of them.
        return getBox()
                .query()
                .equal(VideoPhotoEntity_.url, url)
                .build()
                .findFirst();
    }
}
