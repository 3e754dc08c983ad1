/*
 * Writes MessageTransEntity objects into an ObjectBox store from their public fields. put sends
 * id, text, url and transText with PUT_FLAG_FIRST, then finishes with transTrendTopicTitle and
 * currentTime under PUT_FLAG_COMPLETE. It returns the stored id and also writes it to _id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "MessageTransEntity".
 */
@SuppressWarnings("unused")
public final class MessageTransEntityCursor extends Cursor<MessageTransEntity> {
    private final static MessageTransEntity_.MessageTransEntityIdGetter ID_GETTER = MessageTransEntity_.__ID_GETTER;

    /**
     * __ID_id is the property id of the string field id, which is 2, not the id of the primary key
     * _id.
     */
    private final static int __ID_id  = MessageTransEntity_.id.id;
    private final static int __ID_text  = MessageTransEntity_.text.id;
    private final static int __ID_url  = MessageTransEntity_.url.id;
    private final static int __ID_transText  = MessageTransEntity_.transText.id;
    private final static int __ID_transTrendTopicTitle  = MessageTransEntity_.transTrendTopicTitle.id;
    private final static int __ID_currentTime  = MessageTransEntity_.currentTime.id;


    public MessageTransEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageTransEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageTransEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(MessageTransEntity entity) {
        String id = entity.id;
        // A null string is sent with property id 0 and skipped, so that field stays unset in the
        // stored object.
        int __id1 = id != null ? __ID_id : 0;
        String text = entity.text;
        int __id2 = text != null ? __ID_text : 0;
        String url = entity.url;
        int __id3 = url != null ? __ID_url : 0;
        String transText = entity.transText;
        int __id4 = transText != null ? __ID_transText : 0;
        String transTrendTopicTitle = entity.transTrendTopicTitle;
        int __id5 = transTrendTopicTitle != null ? __ID_transTrendTopicTitle : 0;

        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id1, id, __id2, text, __id3, url, __id4, transText);

        // Every slot after transTrendTopicTitle has id 0 except currentTime, which fills the first
        // long slot. An entity._id of 0 gets a newly assigned id, and a non-zero value overwrites
        // the object stored under it.
        long __id6 = collect313311(this.cursor, entity._id, PUT_FLAG_COMPLETE, __id5, transTrendTopicTitle, 0, null, 0, null, 0, null,
                __ID_currentTime, entity.currentTime, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Keeping the returned id on the entity makes the next put of the same object an update.
        entity._id = __id6;
        return __id6;
    }
    @Internal
    public static final class Factory implements CursorFactory<MessageTransEntity> {
        @Override
        public Cursor<MessageTransEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageTransEntityCursor(tx, cursor, boxStore);
        }
    }
}
