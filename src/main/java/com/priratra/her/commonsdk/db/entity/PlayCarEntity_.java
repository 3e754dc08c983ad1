/*
 * Describes PlayCarEntity to ObjectBox: its name, its model id, four properties, which one is the
 * id, the cursor factory and the id getter. PlayCarEntityCursor reads the ids it writes under from
 * the Property fields here, so those ids decide where each value lands in the store.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PlayCarEntity_ implements EntityInfo<PlayCarEntity> {
    public static final String __DB_NAME = "PlayCarEntity";
    public static final int __ENTITY_ID = 94;
    public static final String __ENTITY_NAME = "PlayCarEntity";
    public static final Class<PlayCarEntity> __ENTITY_CLASS = PlayCarEntity.class;
    public static final CursorFactory<PlayCarEntity> __CURSOR_FACTORY = new PlayCarEntityCursor.Factory();
    @Internal
    public static final PlayCarEntityIdGetter __ID_GETTER = new PlayCarEntityIdGetter();
    public static final PlayCarEntity_ __INSTANCE = new PlayCarEntity_();
    public static final Property<PlayCarEntity> _id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
    /**
     * Here ordinal and id do not move together: lastPlayTime has ordinal 3 and id 3, while
     * loginUserId has ordinal 2 and id 4. Code must look a property up by its id, not derive the
     * id from its ordinal.
     */
    public static final Property<PlayCarEntity> lastPlayTime = new Property<>(__INSTANCE, 3, 3, Long.TYPE, "lastPlayTime");
    public static final Property<PlayCarEntity> loginUserId = new Property<>(__INSTANCE, 2, 4, String.class, "loginUserId");
    public static final Property<PlayCarEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");
    public static final Property<PlayCarEntity> __ID_PROPERTY = _id;
    @SuppressWarnings("unchecked")
    public static final Property<PlayCarEntity>[] __ALL_PROPERTIES = new Property[]{_id, userId, loginUserId, lastPlayTime};

    public Property<PlayCarEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PlayCarEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<PlayCarEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public IdGetter<PlayCarEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public String getDbName() {
        return "PlayCarEntity";
    }

    public Class<PlayCarEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "PlayCarEntity";
    }

    public int getEntityId() {
        // Same literal as __ENTITY_ID; change both together.
        return 94;
    }

    @Internal
    public static final class PlayCarEntityIdGetter implements IdGetter<PlayCarEntity> {
        public PlayCarEntityIdGetter() {
        }

        public long getId(PlayCarEntity object) {
            return object._id;
        }
    }
}
