/*
 * Writes LiveRoomGiftEntity objects into an ObjectBox store through a native cursor handle. put
 * reads each field through the entity's getters and sends the values to the store in three collect
 * calls. The first call opens the write with PUT_FLAG_FIRST and the second adds more strings. The
 * last call carries PUT_FLAG_COMPLETE, the entity's current id and the remaining values, and
 * returns the id the store keeps. All property ids used in these calls come from
 * LiveRoomGiftEntity_, so the two classes must describe the same fields.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "LiveRoomGiftEntity".
 */
@SuppressWarnings("unused")
public final class LiveRoomGiftEntityCursor extends Cursor<LiveRoomGiftEntity> {
    /**
     * Shared id reader taken from LiveRoomGiftEntity_; it returns the entity's getId value and
     * backs getId below.
     */
    private final static LiveRoomGiftEntity_.LiveRoomGiftEntityIdGetter ID_GETTER = LiveRoomGiftEntity_.__ID_GETTER;

    /**
     * Each __ID_ constant copies the store property id declared in LiveRoomGiftEntity_, for
     * example 2 for roomId and 13 for timestamp.
     */
    private final static int __ID_roomId  = LiveRoomGiftEntity_.roomId.id;
    private final static int __ID_senderId  = LiveRoomGiftEntity_.senderId.id;
    private final static int __ID_senderName  = LiveRoomGiftEntity_.senderName.id;
    private final static int __ID_senderAvatar  = LiveRoomGiftEntity_.senderAvatar.id;
    private final static int __ID_receiverId  = LiveRoomGiftEntity_.receiverId.id;
    private final static int __ID_receiverName  = LiveRoomGiftEntity_.receiverName.id;
    private final static int __ID_receiverAvatar  = LiveRoomGiftEntity_.receiverAvatar.id;
    private final static int __ID_giftName  = LiveRoomGiftEntity_.giftName.id;
    private final static int __ID_giftIcon  = LiveRoomGiftEntity_.giftIcon.id;
    private final static int __ID_giftCount  = LiveRoomGiftEntity_.giftCount.id;
    private final static int __ID_giftPrice  = LiveRoomGiftEntity_.giftPrice.id;
    private final static int __ID_timestamp  = LiveRoomGiftEntity_.timestamp.id;


    /**
     * Wraps the native cursor handle opened for transaction tx; put writes through that handle as
     * this.cursor.
     */
    public LiveRoomGiftEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LiveRoomGiftEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LiveRoomGiftEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(LiveRoomGiftEntity entity) {
        String roomId = entity.getRoomId();
        // A null string is sent with property id 0, which makes the collect call skip that slot,
        // so a null roomId is left unset in the stored object.
        int __id1 = roomId != null ? __ID_roomId : 0;
        String senderId = entity.getSenderId();
        int __id2 = senderId != null ? __ID_senderId : 0;
        String senderName = entity.getSenderName();
        int __id3 = senderName != null ? __ID_senderName : 0;
        String senderAvatar = entity.getSenderAvatar();
        int __id4 = senderAvatar != null ? __ID_senderAvatar : 0;

        // PUT_FLAG_FIRST starts a put spread over several calls; the id argument is 0 here because
        // only the final call carries the entity id.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, roomId, __id2, senderId, __id3, senderName, __id4, senderAvatar);

        String receiverId = entity.getReceiverId();
        int __id5 = receiverId != null ? __ID_receiverId : 0;
        String receiverName = entity.getReceiverName();
        int __id6 = receiverName != null ? __ID_receiverName : 0;
        String receiverAvatar = entity.getReceiverAvatar();
        int __id7 = receiverAvatar != null ? __ID_receiverAvatar : 0;
        String giftName = entity.getGiftName();
        int __id8 = giftName != null ? __ID_giftName : 0;

        // Flags of 0 mark a middle chunk that neither starts nor finishes the put.
        collect400000(this.cursor, 0, 0,
                __id5, receiverId, __id6, receiverName, __id7, receiverAvatar, __id8, giftName);

        String giftIcon = entity.getGiftIcon();
        int __id9 = giftIcon != null ? __ID_giftIcon : 0;
        String giftCount = entity.getGiftCount();
        int __id10 = giftCount != null ? __ID_giftCount : 0;
        String giftPrice = entity.getGiftPrice();
        int __id11 = giftPrice != null ? __ID_giftPrice : 0;

        // The string slots take giftIcon, giftCount and giftPrice with the fourth unused, the
        // byte-array slot is empty and timestamp fills the first long slot; every slot with id 0
        // is ignored. An entity id of 0 makes the store assign a new id, while any other id
        // overwrites the object stored under it.
        long id = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, giftIcon, __id10, giftCount, __id11, giftPrice, 0, null,
                __ID_timestamp, entity.getTimestamp(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writing the returned id back onto the entity means a later put of the same object
        // updates that object instead of adding another.
        entity.setId(id);
        return id;
    }
    /**
     * Exposed through LiveRoomGiftEntity_.__CURSOR_FACTORY so the store can build this cursor for
     * each transaction it opens.
     */
    @Internal
    public static final class Factory implements CursorFactory<LiveRoomGiftEntity> {
        @Override
        public Cursor<LiveRoomGiftEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LiveRoomGiftEntityCursor(tx, cursor, boxStore);
        }
    }
}
