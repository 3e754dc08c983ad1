/*
 * Stores one chat detail row per pair of self and other user ids in ObjectBox, with saveChat
 * acting as an upsert keyed on that pair. findChat returns the first row matching both ids, or
 * null when none does.
 */
package app.db.dao;

import db.BoxStoreHolder;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.db.entity.ChatDetailEntity;
import com.priratra.her.commonsdk.db.entity.ChatDetailEntity_;

import io.objectbox.Box;

public class ChatDetailDao {
    public static ChatDetailDao instance;

    public static ChatDetailDao getInstance() {
        if (instance == null) {
            synchronized (ChatDetailDao.class) {
                if (instance == null) {
                    instance = new ChatDetailDao();
                }
            }
        }
        return instance;
    }

    public void saveChat(ChatDetailEntity chatDetailEntity) {
        // Copying the stored row's id onto the incoming entity makes put overwrite that row rather
        // than insert a second one for the same pair.
        ChatDetailEntity oldEntity = findChat(chatDetailEntity.selfUserId, chatDetailEntity.otherUserId);
        if (oldEntity != null) {
            chatDetailEntity._id = oldEntity._id;
        }
        box().put(chatDetailEntity);
    }

    @Nullable
    public ChatDetailEntity findChat(String selfUserId, String otherUserId) {
        return box().query()
                .equal(ChatDetailEntity_.selfUserId, selfUserId)
                .equal(ChatDetailEntity_.otherUserId, otherUserId)
                .build()
                .findFirst();
    }

    public final Box<ChatDetailEntity> box() {
        return BoxStoreHolder.getInstance().getBoxStore().boxFor(ChatDetailEntity.class);
    }
}
