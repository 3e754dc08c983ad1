/*
 * Writes UserChatUpEntity objects into the ObjectBox store. put passes myUserId and userId through
 * string slots and isOut through a long slot in one native collect call, flagged as both first and
 * complete, then stores the returned id on the object. The Factory builds a cursor per
 * transaction, and getId reads _id via UserChatUpEntity_'s getter.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a {@link UserChatUpEntity}.
 */
public final class UserChatUpEntityCursor extends Cursor<UserChatUpEntity> {
	@Internal
	public static final class Factory implements CursorFactory<UserChatUpEntity> {

		@Override
		public Cursor<UserChatUpEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
			return new UserChatUpEntityCursor(tx, cursorHandle, boxStoreForEntities);
		}
	}

	private static final UserChatUpEntity_.UserChatUpEntityIdGetter ID_GETTER = UserChatUpEntity_.__ID_GETTER;

	/**
	 * Property ids 2, 3 and 4 from UserChatUpEntity_, read once at class load.
	 */
	private final static int __ID_myUserId = UserChatUpEntity_.myUserId.id;
	private final static int __ID_userId = UserChatUpEntity_.userId.id;
	private final static int __ID_isOut = UserChatUpEntity_.isOut.id;


	@Override
	public final long getId(UserChatUpEntity entity) {
		return ID_GETTER.getId(entity);
	}

	public UserChatUpEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, UserChatUpEntity_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(UserChatUpEntity entity) {
		String myUserId = entity.myUserId;
		int __id2 = myUserId != null ? __ID_myUserId : 0;

		String userId = entity.userId;
		// Null strings send id 0 so their slot is ignored; a null userId with a set myUserId sends
		// ids 2 and 0.
		int __id3 = userId != null ? __ID_userId : 0;

		// Booleans are stored in a long slot as 1 / 0; unused slots are passed as zero / null.
		long __assignedId = collect313311(cursor, entity._id,
				PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, myUserId, __id3, userId, 0, null, 0, null,
				__ID_isOut, entity.isOut ? 1L : 0L, 0, 0L, 0, 0L,
				0, 0, 0, 0, 0, 0,
				0, 0.0F, 0, 0.0);

		entity._id = __assignedId;

		return __assignedId;
	}
}
