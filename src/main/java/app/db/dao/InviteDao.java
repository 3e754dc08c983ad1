/*
 * Records when the current user last invited another user from each of nine pages, and answers
 * whether that invite is still recent. One InviteEntity per pair of myUserId and userId holds a
 * separate timestamp for each page. recordInvite sets the field named by page to the current time,
 * and hasRecentInvite compares that same field with the current time. Both methods map the same
 * page strings to the same fields, so a page added to one must also be added to the other.
 */
package app.db.dao;

import db.BoxStoreHolder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.InviteEntity;
import com.priratra.her.commonsdk.db.entity.InviteEntity_;

import io.objectbox.Box;

public class InviteDao {

    public static InviteDao instance;

    public static InviteDao getInstance() {
        if (instance == null) {
            synchronized (InviteDao.class) {
                if (instance == null) {
                    instance = new InviteDao();
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        getBox().removeAll();
    }

    /**
     * Returns false when the pair has no row or when page is none of the listed strings.
     */
    public boolean hasRecentInvite(String page, String myUserId, String userId) {
        InviteEntity entity = find(myUserId, userId);
        if (entity == null) {
            return false;
        }
        if (TextUtils.equals(page, "info")) {
            // Recent means under one hour, 3,600,000 ms. A time recorded 30 minutes ago gives
            // 1,800,000, which is below the limit, so the result is true. At exactly 60 minutes
            // the difference equals the limit, so the result is false.
            return System.currentTimeMillis() - entity.inviteInfoTime < 3600_000L;
        } else if (TextUtils.equals(page, "real")) {
            return System.currentTimeMillis() - entity.inviteRealTime < 3600_000L;
        } else if (TextUtils.equals(page, "voice")) {
            return System.currentTimeMillis() - entity.inviteVoiceTime < 3600_000L;
        } else if (TextUtils.equals(page, "album")) {
            return System.currentTimeMillis() - entity.inviteAlbumTime < 3600_000L;
        } else if (TextUtils.equals(page, "dynamic")) {
            return System.currentTimeMillis() - entity.inviteDynamicTime < 3600_000L;
        } else if (TextUtils.equals(page, "intro")) {
            return System.currentTimeMillis() - entity.inviteIntroTime < 3600_000L;
        } else if (TextUtils.equals(page, "label")) {
            return System.currentTimeMillis() - entity.inviteLabelTime < 3600_000L;
        } else if (TextUtils.equals(page, "hobby")) {
            return System.currentTimeMillis() - entity.inviteHobbyTime < 3600_000L;
        } else if (TextUtils.equals(page, "family")) {
            // The family page checks the inviteGroupTime field and uses a shorter window of two
            // minutes, 120,000 ms.
            return System.currentTimeMillis() - entity.inviteGroupTime < 120_000L;
        }
        return false;
    }

    public final Box<InviteEntity> getBox() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(InviteEntity.class);
    }

    @Nullable
    public InviteEntity find(String myUserId, String userId) {
        // Both ids are required; a null or empty one returns null without a query.
        if (TextUtils.isEmpty(myUserId) || TextUtils.isEmpty(userId)) {
            return null;
        }
        return getBox().query()
                .equal(InviteEntity_.userId, userId)
                .and()
                .equal(InviteEntity_.myUserId, myUserId)
                .build()
                .findFirst();
    }

    /**
     * A row is created when the pair has none. It is saved even when page matches none of the
     * strings, and in that case no time is changed.
     */
    public void recordInvite(String page, String myUserId, String userId) {
        InviteEntity entity = find(myUserId, userId);
        if (entity == null) {
            entity = new InviteEntity();
            entity.myUserId = myUserId;
            entity.userId = userId;
        }
        if (TextUtils.equals(page, "info")) {
            entity.inviteInfoTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "real")) {
            entity.inviteRealTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "voice")) {
            entity.inviteVoiceTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "album")) {
            entity.inviteAlbumTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "dynamic")) {
            entity.inviteDynamicTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "intro")) {
            entity.inviteIntroTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "label")) {
            entity.inviteLabelTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "hobby")) {
            entity.inviteHobbyTime = System.currentTimeMillis();
        } else if (TextUtils.equals(page, "family")) {
            entity.inviteGroupTime = System.currentTimeMillis();
        }
        getBox().put(entity);
    }
}
