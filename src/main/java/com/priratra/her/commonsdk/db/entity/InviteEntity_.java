/*
 * Describes InviteEntity to the store: thirteen Property constants (the _id key, two user id
 * strings and ten long fields) that queries use and that InviteEntityCursor reads ids from when
 * writing. All the EntityInfo getters return static constants, so one shared __INSTANCE answers
 * for the entity, including the id getter over the public _id field and InviteEntityCursor.Factory
 * for building cursors. myUserId comes before userId here, the reverse of their field order in
 * InviteEntity.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "InviteEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class InviteEntity_ implements EntityInfo<InviteEntity> {

    /**
     * Declared first so it is non-null when the Property initializers below pass it as their
     * owner.
     */
    public final static InviteEntity_ __INSTANCE = new InviteEntity_();

// region Properties

    public final static Property<InviteEntity> _id =
        new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    /**
     * Ordinal 1 and id 2: ordinals follow the order of __ALL_PROPERTIES, while ids are what
     * InviteEntityCursor sends to the store. Here both run in step, each id one above its ordinal,
     * up to inviteGroupEveryBodyTime at ordinal 12 and id 13.
     */
    public final static Property<InviteEntity> myUserId =
        new Property<>(__INSTANCE, 1, 2, String.class, "myUserId");

    public final static Property<InviteEntity> userId =
        new Property<>(__INSTANCE, 2, 3, String.class, "userId");

    /**
     * First of the ten long.class properties; InviteEntityCursor.put writes them in this same
     * order across its three collect calls.
     */
    public final static Property<InviteEntity> inviteInfoTime =
        new Property<>(__INSTANCE, 3, 4, long.class, "inviteInfoTime");

    public final static Property<InviteEntity> inviteRealTime =
        new Property<>(__INSTANCE, 4, 5, long.class, "inviteRealTime");

    public final static Property<InviteEntity> inviteVoiceTime =
        new Property<>(__INSTANCE, 5, 6, long.class, "inviteVoiceTime");

    public final static Property<InviteEntity> inviteAlbumTime =
        new Property<>(__INSTANCE, 6, 7, long.class, "inviteAlbumTime");

    public final static Property<InviteEntity> inviteDynamicTime =
        new Property<>(__INSTANCE, 7, 8, long.class, "inviteDynamicTime");

    public final static Property<InviteEntity> inviteIntroTime =
        new Property<>(__INSTANCE, 8, 9, long.class, "inviteIntroTime");

    public final static Property<InviteEntity> inviteLabelTime =
        new Property<>(__INSTANCE, 9, 10, long.class, "inviteLabelTime");

    public final static Property<InviteEntity> inviteHobbyTime =
        new Property<>(__INSTANCE, 10, 11, long.class, "inviteHobbyTime");

    public final static Property<InviteEntity> inviteGroupTime =
        new Property<>(__INSTANCE, 11, 12, long.class, "inviteGroupTime");

    public final static Property<InviteEntity> inviteGroupEveryBodyTime =
        new Property<>(__INSTANCE, 12, 13, long.class, "inviteGroupEveryBodyTime");
// endregion

    @SuppressWarnings("unchecked") public final static Property<InviteEntity>[] __ALL_PROPERTIES = new Property[] {
        _id,
        myUserId,
        userId,
        inviteInfoTime,
        inviteRealTime,
        inviteVoiceTime,
        inviteAlbumTime,
        inviteDynamicTime,
        inviteIntroTime,
        inviteLabelTime,
        inviteHobbyTime,
        inviteGroupTime,
        inviteGroupEveryBodyTime
    };

    /**
     * Chosen by index 0, so _id has to stay first in the array above.
     */
    public final static Property<InviteEntity> __ID_PROPERTY = __ALL_PROPERTIES[0];

    /** See {@link InviteEntity#_id}. */
    @Internal
    public static final class InviteEntityIdGetter implements IdGetter<InviteEntity> {
        @Override
        public long getId(InviteEntity object) {
            // Returns the raw field; InviteEntityCursor.getId reads through this getter, and its
            // put writes the new key into the same field.
            return object._id;
        }
    }

    @Internal
    public static final InviteEntityIdGetter __ID_GETTER = new InviteEntityIdGetter();

    public static final String __DB_NAME = "InviteEntity";

    public static final Class<InviteEntity> __ENTITY_CLASS = InviteEntity.class;
    public static final String __ENTITY_NAME = "InviteEntity";

    /**
     * Numeric entity id returned by getEntityId; the other entity infos alongside use 79 and 91.
     */
    public static final int __ENTITY_ID = 80;

    /**
     * Created once during class initialization and shared; each createCursor call builds a new
     * InviteEntityCursor.
     */
    public static final CursorFactory<InviteEntity> __CURSOR_FACTORY = new InviteEntityCursor.Factory();

    @Override
    public Property<InviteEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<InviteEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<InviteEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<InviteEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<InviteEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
