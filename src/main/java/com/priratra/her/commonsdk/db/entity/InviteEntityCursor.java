/*
 * Writes InviteEntity objects to the store by spreading two strings and ten longs over three
 * chained native collect calls, then copies the key the last call returns into the entity's _id.
 * getId reads the key through the shared InviteEntity_ id getter, and Factory builds a cursor for
 * a given transaction and native handle.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "InviteEntity". Do not instantiate directly - use {@link InviteEntity_#__CURSOR_FACTORY} instead.
 */
public final class InviteEntityCursor extends Cursor<InviteEntity> {

    public InviteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, InviteEntity_.__INSTANCE, boxStore);
    }

    private final static InviteEntity_.InviteEntityIdGetter ID_GETTER = InviteEntity_.__ID_GETTER;

    /**
     * Each holds the model property id of the matching InviteEntity_ constant, for example 2 for
     * myUserId and 3 for userId; put pairs every value it sends with one of these.
     */
    private final static int __ID_myUserId = InviteEntity_.myUserId.id;
    private final static int __ID_userId = InviteEntity_.userId.id;
    private final static int __ID_inviteInfoTime = InviteEntity_.inviteInfoTime.id;
    private final static int __ID_inviteRealTime = InviteEntity_.inviteRealTime.id;
    private final static int __ID_inviteVoiceTime = InviteEntity_.inviteVoiceTime.id;
    private final static int __ID_inviteAlbumTime = InviteEntity_.inviteAlbumTime.id;
    private final static int __ID_inviteDynamicTime = InviteEntity_.inviteDynamicTime.id;
    private final static int __ID_inviteIntroTime = InviteEntity_.inviteIntroTime.id;
    private final static int __ID_inviteLabelTime = InviteEntity_.inviteLabelTime.id;
    private final static int __ID_inviteHobbyTime = InviteEntity_.inviteHobbyTime.id;
    private final static int __ID_inviteGroupTime = InviteEntity_.inviteGroupTime.id;
    private final static int __ID_inviteGroupEveryBodyTime = InviteEntity_.inviteGroupEveryBodyTime.id;


    @Override
    public final long getId(InviteEntity entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(InviteEntity entity) {
        String myUserId = entity.myUserId;
        // A null string is paired with id 0 instead of its property id, the same 0 used for every
        // empty slot, so it is not written as that property.
        int __id1 = myUserId != null ? __ID_myUserId : 0;
        String userId = entity.userId;
        int __id2 = userId != null ? __ID_userId : 0;

        // Opens the put with flag 1 and key 0, carrying both strings plus inviteInfoTime,
        // inviteRealTime and inviteVoiceTime, the three long slots this call has.
        collect313311(cursor, 0,
                1, __id1, myUserId, __id2, userId,
                0, null, 0, null,
                __ID_inviteInfoTime, entity.inviteInfoTime, __ID_inviteRealTime, entity.inviteRealTime,
                __ID_inviteVoiceTime, entity.inviteVoiceTime, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Middle call with flag 0 and key 0, carrying the next four longs; its return value is
        // ignored.
        collect004000(cursor, 0,
                0, __ID_inviteAlbumTime, entity.inviteAlbumTime, __ID_inviteDynamicTime, entity.inviteDynamicTime,
                __ID_inviteIntroTime, entity.inviteIntroTime, __ID_inviteLabelTime, entity.inviteLabelTime);

        // Closing call with flag 2 and the real _id, carrying the last three longs plus one empty
        // slot; 3 + 4 + 3 covers all ten long fields, and only this call's result is the stored
        // key. A new long field needs this free fourth slot or another middle call placed before
        // this one.
        long __key = collect004000(cursor, entity._id,
                2, __ID_inviteHobbyTime, entity.inviteHobbyTime, __ID_inviteGroupTime, entity.inviteGroupTime,
                __ID_inviteGroupEveryBodyTime, entity.inviteGroupEveryBodyTime, 0, 0);

        // Stored back so that putting the same object again updates this record instead of
        // inserting a new one.
        entity._id = __key;

        return __key;
    }

    @Internal
    public static final class Factory implements CursorFactory<InviteEntity> {
        @Override
        public Cursor<InviteEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new InviteEntityCursor(tx, cursor, boxStore);
        }
    }
}
