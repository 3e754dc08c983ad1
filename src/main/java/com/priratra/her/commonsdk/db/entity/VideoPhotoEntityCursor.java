/*
 * Writes VideoPhotoEntity objects to ObjectBox through Factory. put stores the url and the byte
 * array in a single collect313311 call that returns the row id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class VideoPhotoEntityCursor extends Cursor<VideoPhotoEntity> {
    @Internal
    public static final class Factory implements CursorFactory<VideoPhotoEntity> {
        @Override
        public Cursor<VideoPhotoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDartReference) {
            return new VideoPhotoEntityCursor(tx, cursor, boxStoreDartReference);
        }
    }

    private static final VideoPhotoEntity_.VideoPhotoEntityIdGetter ID_GETTER = VideoPhotoEntity_.__ID_GETTER;

    private static final int __ID_url = VideoPhotoEntity_.url.id;
    private static final int __ID_videoDate = VideoPhotoEntity_.videoDate.id;

    public VideoPhotoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoPhotoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VideoPhotoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VideoPhotoEntity entity) {
        String url = entity.url;
        // As with the string, a null byte array gets id 0 and is not written.
        int __id_url = url != null ? __ID_url : 0;
        byte[] videoDate = entity.videoDate;
        int __id_videoDate = videoDate != null ? __ID_videoDate : 0;

        // Flag 3 opens and completes the put in one call. The url takes the first object slot, the
        // second and third stay empty, and the byte array uses the fourth; all number slots are 0.
        long __assignedId = collect313311(
                cursor, entity._id, 3,
                __id_url, url, 0, null, 0, null,
                __id_videoDate, videoDate, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the id back turns a later put of this object into an update of the same row.
        entity._id = __assignedId;
        return __assignedId;
    }
}
