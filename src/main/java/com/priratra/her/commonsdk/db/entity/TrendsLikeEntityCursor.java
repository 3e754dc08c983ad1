/*
 * Writes TrendsLikeEntity objects into the ObjectBox store in one native collect call flagged as
 * both first and complete. The three strings go into string slots and isLike into a long slot,
 * then the id the store returns is copied back onto the object. The Factory creates a cursor per
 * transaction, and getId reads _id through TrendsLikeEntity_'s getter.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a {@link TrendsLikeEntity}.
 */
public final class TrendsLikeEntityCursor extends Cursor<TrendsLikeEntity> {
	@Internal
	public static final class Factory implements CursorFactory<TrendsLikeEntity> {

		@Override
		public Cursor<TrendsLikeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
			return new TrendsLikeEntityCursor(tx, cursorHandle, boxStoreForEntities);
		}
	}

	private static final TrendsLikeEntity_.TrendsLikeEntityIdGetter ID_GETTER = TrendsLikeEntity_.__ID_GETTER;

	/**
	 * Property ids 2 through 5 as declared in TrendsLikeEntity_, resolved once at class load.
	 */
	private final static int __ID_myUserId = TrendsLikeEntity_.myUserId.id;
	private final static int __ID_trendId = TrendsLikeEntity_.trendId.id;
	private final static int __ID_trendsUserId = TrendsLikeEntity_.trendsUserId.id;
	private final static int __ID_isLike = TrendsLikeEntity_.isLike.id;

	@Override
	public final long getId(TrendsLikeEntity entity) {
		return ID_GETTER.getId(entity);
	}

	public TrendsLikeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, TrendsLikeEntity_.__INSTANCE, boxStore);
	}

	@Override
	public final long put(TrendsLikeEntity entity) {
		String myUserId = entity.myUserId;
		// Each null string has its property id replaced by 0 so that slot is skipped; with only
		// trendId null, the call sends ids 2, 0 and 4.
		int __id2 = myUserId != null ? __ID_myUserId : 0;

		String trendId = entity.trendId;
		int __id3 = trendId != null ? __ID_trendId : 0;

		String trendsUserId = entity.trendsUserId;
		int __id4 = trendsUserId != null ? __ID_trendsUserId : 0;

		// Booleans are stored in a long slot as 1 / 0; unused slots are passed as zero / null.
		long __assignedId = collect313311(cursor, entity._id,
				PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
				__id2, myUserId, __id3, trendId, __id4, trendsUserId, 0, null,
				__ID_isLike, entity.isLike ? 1L : 0L, 0, 0L, 0, 0L,
				0, 0, 0, 0, 0, 0,
				0, 0.0F, 0, 0.0);

		// Writing the id back lets getId and later puts of this object refer to the same stored
		// row.
		entity._id = __assignedId;

		return __assignedId;
	}
}
