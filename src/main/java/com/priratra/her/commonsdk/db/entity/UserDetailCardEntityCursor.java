/*
 * Writes UserDetailCardEntity objects into the ObjectBox store. put sends userId and dataJson
 * through the first two string slots of a single native collect call, flagged as both first and
 * complete, and copies the returned id onto the object. The Factory creates a cursor per
 * transaction, and getId reads _id via UserDetailCardEntity_'s getter.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a {@link UserDetailCardEntity}.
 */
public final class UserDetailCardEntityCursor extends Cursor<UserDetailCardEntity> {
	@Internal
	public static final class Factory implements CursorFactory<UserDetailCardEntity> {

		@Override
		public Cursor<UserDetailCardEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
			return new UserDetailCardEntityCursor(tx, cursorHandle, boxStoreForEntities);
		}
	}

	private static final UserDetailCardEntity_.UserDetailCardEntityIdGetter ID_GETTER = UserDetailCardEntity_.__ID_GETTER;

	/**
	 * Resolved once at class load from the matching Property fields of UserDetailCardEntity_.
	 */
	private final static int __ID_userId = UserDetailCardEntity_.userId.id;
	private final static int __ID_dataJson = UserDetailCardEntity_.dataJson.id;


	@Override
	public final long getId(UserDetailCardEntity entity) {
		return ID_GETTER.getId(entity);
	}

	public UserDetailCardEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, UserDetailCardEntity_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(UserDetailCardEntity entity) {
		String userId = entity.userId;
		int __id2 = userId != null ? __ID_userId : 0;

		String dataJson = entity.dataJson;
		// A null dataJson sends property id 0 so its slot is left out, while a set userId still
		// goes with its own id.
		int __id3 = dataJson != null ? __ID_dataJson : 0;

		// Unused slots of the native collect call are passed as zero / null.
		long __assignedId = collect313311(cursor, entity._id,
				PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, userId, __id3, dataJson, 0, null, 0, null,
				0, 0L, 0, 0L, 0, 0L,
				0, 0, 0, 0, 0, 0,
				0, 0.0F, 0, 0.0);

		// Writing the returned id back makes getId and later puts of this object refer to the
		// stored row.
		entity._id = __assignedId;

		return __assignedId;
	}
}
