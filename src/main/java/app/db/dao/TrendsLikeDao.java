/*
 * Remembers per user whether each trend post was liked, one ObjectBox record per (myUserId,
 * trendId) pair. save upserts by reusing the _id of the record found by findLike; isLiked reads
 * that record's flag.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity_;

import io.objectbox.Box;

/**
 * 是否点赞动态
 */
public class TrendsLikeDao {

    public static TrendsLikeDao instance;

    public static TrendsLikeDao getInstance() {
        if (instance == null) {
            synchronized (TrendsLikeDao.class) {
                if (instance == null) {
                    instance = new TrendsLikeDao();
                }
            }
        }
        return instance;
    }

    public boolean isLiked(String myUserId, String trendsId) {
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(trendsId)) {
            return false;
        }
        TrendsLikeEntity trendsLike = findLike(myUserId, trendsId);
        // A stored record whose isLike is false reads the same as having no record.
        return trendsLike != null && trendsLike.isLike;
    }

    public void save(TrendsLikeEntity likeEntity) {
        // The found record's _id makes put overwrite it, keeping one row per pair.
        TrendsLikeEntity hotTips = findLike(likeEntity.myUserId, likeEntity.trendId);
        if (hotTips != null) {
            likeEntity._id = hotTips._id;
        }
        getBox().put(likeEntity);
    }

    /**
     * Both fields must match; returns the first match or null.
     */
    public TrendsLikeEntity findLike(String myUserId, String trendsId) {
        return getBox().query()
                .equal(TrendsLikeEntity_.myUserId, myUserId)
                .and()
                .equal(TrendsLikeEntity_.trendId, trendsId)
                .build()
                .findFirst();
    }


    public final Box<TrendsLikeEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(TrendsLikeEntity.class);
    }
}
