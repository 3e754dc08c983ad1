/*
 * ObjectBox cursor for ChatDetailEntity: the Factory builds one per transaction, getId reads
 * through ChatDetailEntity_'s getter, and put flattens three strings into one native collect call
 * and writes the assigned id back.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ChatDetailEntityCursor extends Cursor<ChatDetailEntity> {

    @Internal
    public static final class Factory implements CursorFactory<ChatDetailEntity> {
        @Override
        public Cursor<ChatDetailEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatDetailEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final ChatDetailEntity_.ChatDetailEntityIdGetter ID_GETTER = ChatDetailEntity_.__ID_GETTER;


    /**
     * Column ids read from the ChatDetailEntity_ properties once, when this class loads.
     */
    private static final int __ID_selfUserId = ChatDetailEntity_.selfUserId.id;
    private static final int __ID_otherUserId = ChatDetailEntity_.otherUserId.id;
    private static final int __ID_lastFeedId = ChatDetailEntity_.lastFeedId.id;

    public ChatDetailEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatDetailEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatDetailEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @noinspection unused
     */
    @Override
    public final long put(ChatDetailEntity entity) {
        String selfUserId = entity.selfUserId;
        // Each null string gets slot id 0, so that slot is skipped and the property is not
        // written.
        int __id1 = selfUserId != null ? __ID_selfUserId : 0;
        String otherUserId = entity.otherUserId;
        int __id2 = otherUserId != null ? __ID_otherUserId : 0;
        String lastFeedId = entity.lastFeedId;
        int __id3 = lastFeedId != null ? __ID_lastFeedId : 0;

        // All three string slots are used and every other slot gets id 0, since the entity has no
        // other properties; an _id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity._id, 3,
                __id1, selfUserId, __id2, otherUserId, __id3, lastFeedId,
                0, null, 0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // Copying the id back makes the next put of this object an update rather than an insert.
        entity._id = __assignedId;
        return __assignedId;
    }
}
