/*
 * Records when the hot quick-reply guide was last shown for a (myUserId, toUserId) pair and
 * decides whether it should be shown again. save stamps the pair with the current time, reusing
 * the existing record's _id so each pair keeps one row. needsRefresh compares that timestamp
 * against a 24-hour window.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.HotQuickReplyTipsEntity;
import com.priratra.her.commonsdk.db.entity.HotQuickReplyTipsEntity_;

import io.objectbox.Box;

/**
 * 是否看过火热引导
 */
public class HotQuickReplyDao {

    public static HotQuickReplyDao instance;

    public static HotQuickReplyDao getInstance() {
        if (instance == null) {
            synchronized (HotQuickReplyDao.class) {
                if (instance == null) {
                    instance = new HotQuickReplyDao();
                }
            }
        }
        return instance;
    }

    /**
     * 是否需要刷新火热引导
     */
    public boolean needsRefresh(String myUserId, String toUserId) {
        // Missing ids never trigger a refresh.
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(toUserId)) {
            return false;
        }
        // 刷新热门引导时机
        // 1.没保存记录
        // 2.保存的记录超过24小时
        HotQuickReplyTipsEntity hotReplyTips = query(myUserId, toUserId);
        // 24*60*60*1000 is 86,400,000 ms. A record saved 86,400,001 ms ago is refreshed; one saved
        // exactly 86,400,000 ms ago is not. A missing record also refreshes.
        return hotReplyTips == null
                || (System.currentTimeMillis() - hotReplyTips.timestamp) > 24 * 60 * 60 * 1000L;
    }

    public void save(String myUserId, String toUserId) {
        // Empty ids are silently ignored, matching the guard in needsRefresh.
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(toUserId)) {
            return;
        }
        HotQuickReplyTipsEntity user = new HotQuickReplyTipsEntity();
        user.myUserId = myUserId;
        user.toUserId = toUserId;
        user.timestamp = System.currentTimeMillis();
        // Reusing the found _id makes put overwrite the old timestamp instead of inserting a
        // second row for the pair.
        HotQuickReplyTipsEntity hotReplyTips = query(myUserId, toUserId);
        if (hotReplyTips != null) {
            user._id = hotReplyTips._id;
        }
        getBox().put(user);
    }

    @Nullable
    public HotQuickReplyTipsEntity query(String myUserId, String toUserId) {
        return getBox()
                .query()
                .equal(HotQuickReplyTipsEntity_.myUserId, myUserId)
                .and()
                .equal(HotQuickReplyTipsEntity_.toUserId, toUserId)
                .build()
                .findFirst();
    }

    public final Box<HotQuickReplyTipsEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(HotQuickReplyTipsEntity.class);
    }
}
