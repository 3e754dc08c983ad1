/*
 * Writes UserClipEntity objects into the ObjectBox store with one native collect call flagged as
 * both first and complete. The two strings go into string slots and both booleans into the first
 * two long slots, and the returned id is copied back onto the object. The Factory binds a cursor
 * to each transaction, and getId goes through UserClipEntity_'s getter.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a {@link UserClipEntity}.
 */
public final class UserClipEntityCursor extends Cursor<UserClipEntity> {
	@Internal
	public static final class Factory implements CursorFactory<UserClipEntity> {

		@Override
		public Cursor<UserClipEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
			return new UserClipEntityCursor(tx, cursorHandle, boxStoreForEntities);
		}
	}

	private static final UserClipEntity_.UserClipEntityIdGetter ID_GETTER = UserClipEntity_.__ID_GETTER;

	/**
	 * Property ids 2 to 5 from UserClipEntity_, resolved once at class load.
	 */
	private final static int __ID_myUserId = UserClipEntity_.myUserId.id;
	private final static int __ID_userId = UserClipEntity_.userId.id;
	private final static int __ID_isOut = UserClipEntity_.isOut.id;
	private final static int __ID_hasShowPop = UserClipEntity_.hasShowPop.id;


	@Override
	public final long getId(UserClipEntity entity) {
		return ID_GETTER.getId(entity);
	}

	public UserClipEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, UserClipEntity_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(UserClipEntity entity) {
		String myUserId = entity.myUserId;
		// Null strings are sent with id 0 so their slot is skipped; with both set, the call sends
		// ids 2 and 3.
		int __id2 = myUserId != null ? __ID_myUserId : 0;

		String userId = entity.userId;
		int __id3 = userId != null ? __ID_userId : 0;

		// Booleans are stored in long slots as 1 / 0; unused slots are passed as zero / null.
		long __assignedId = collect313311(cursor, entity._id,
				PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, myUserId, __id3, userId, 0, null, 0, null,
				__ID_isOut, entity.isOut ? 1L : 0L, __ID_hasShowPop, entity.hasShowPop ? 1L : 0L, 0, 0L,
				0, 0, 0, 0, 0, 0,
				0, 0.0F, 0, 0.0);

		// The returned id replaces _id, so getId on this object then reports the stored key.
		entity._id = __assignedId;

		return __assignedId;
	}
}
