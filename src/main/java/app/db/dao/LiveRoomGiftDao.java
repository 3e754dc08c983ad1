/*
 * Stores gift events for live rooms and pages them back per room, newest first. Unlike the other
 * saves in this package, saveGift writes each entity as given without looking for an existing row.
 */
package app.db.dao;

import db.BoxStoreHolder;

import com.priratra.her.commonsdk.db.entity.LiveRoomGiftEntity;
import com.priratra.her.commonsdk.db.entity.LiveRoomGiftEntity_;

import io.objectbox.Box;

import java.util.List;

public class LiveRoomGiftDao {
    public static LiveRoomGiftDao instance;

    public static LiveRoomGiftDao getInstance() {
        if (instance == null) {
            synchronized (LiveRoomGiftDao.class) {
                if (instance == null) {
                    instance = new LiveRoomGiftDao();
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        box().removeAll();
    }

    public void saveGift(LiveRoomGiftEntity roomGiftEntity) {
        // With no lookup, each call with an unset id inserts a new row, so repeated gifts all
        // remain.
        box().put(roomGiftEntity);
    }

    public List<LiveRoomGiftEntity> listGifts(String roomId, long offset, long limit) {
        // Flag 1 is QueryBuilder.DESCENDING, so the latest timestamps come first; offset 20 with
        // limit 20 returns the room's 21st to 40th newest gifts.
        return box().query()
                .equal(LiveRoomGiftEntity_.roomId, roomId)
                .order(LiveRoomGiftEntity_.timestamp, 1)
                .build()
                .find(offset, limit);
    }

    public final Box<LiveRoomGiftEntity> box() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(LiveRoomGiftEntity.class);
    }
}
