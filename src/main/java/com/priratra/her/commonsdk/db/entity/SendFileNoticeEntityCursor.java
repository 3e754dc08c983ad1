/*
 * Writes SendFileNoticeEntity objects into the ObjectBox store. The Factory builds a cursor bound
 * to a transaction, and getId reads _id through the shared getter from SendFileNoticeEntity_. put
 * hands the single userId string to one native collect call, flagged as both first and complete,
 * and copies the returned id back onto the object.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a {@link SendFileNoticeEntity}.
 */
public final class SendFileNoticeEntityCursor extends Cursor<SendFileNoticeEntity> {
	@Internal
	public static final class Factory implements CursorFactory<SendFileNoticeEntity> {

		@Override
		public Cursor<SendFileNoticeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
			return new SendFileNoticeEntityCursor(tx, cursorHandle, boxStoreForEntities);
		}
	}

	private static final SendFileNoticeEntity_.SendFileNoticeEntityIdGetter ID_GETTER = SendFileNoticeEntity_.__ID_GETTER;

	/**
	 * Resolved once when the class loads from SendFileNoticeEntity_.userId, where the id is
	 * declared as 2.
	 */
	private final static int __ID_userId = SendFileNoticeEntity_.userId.id;


	@Override
	public final long getId(SendFileNoticeEntity entity) {
		return ID_GETTER.getId(entity);
	}

	public SendFileNoticeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, SendFileNoticeEntity_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(SendFileNoticeEntity entity) {
		String userId = entity.userId;
		// A null userId sends property id 0, which marks the slot as unused so no value is written
		// for it; a non-null userId sends id 2 together with the string.
		int __id2 = userId != null ? __ID_userId : 0;

		// Unused slots of the native collect call are passed as zero / null.
		long __assignedId = collect313311(cursor, entity._id,
				PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, userId, 0, null, 0, null, 0, null,
				0, 0L, 0, 0L, 0, 0L,
				0, 0, 0, 0, 0, 0,
				0, 0.0F, 0, 0.0);

		entity._id = __assignedId;

		return __assignedId;
	}
}
