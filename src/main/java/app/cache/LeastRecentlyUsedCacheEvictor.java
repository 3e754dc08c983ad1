/*
 * Keeps an ExoPlayer cache within a byte budget by tracking its spans in a set ordered from least
 * to most recently touched, and asking the cache to drop the oldest spans when the total would
 * exceed the limit. The cache reports additions, removals and touches through the callbacks. The
 * eviction loop relies on each cache.removeSpan call coming back through onSpanRemoved, which
 * shrinks currentSize and the set so the loop can progress.
 */
package app.cache;

import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import java.util.TreeSet;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor
{
    public final long maxSize;
    /**
     * Ordered by compare, so first() is always the least recently touched span.
     */
    public final TreeSet<CacheSpan> lruSpans;

    /**
     * Sum of the lengths of the spans currently in lruSpans.
     */
    public long currentSize;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxSize = maxBytes;
        this.lruSpans =
                new TreeSet<>(
                        (lhs, rhs) -> compare(lhs, rhs));
    }

    // Orders spans by last touch time, falling back to the spans' natural order on ties.
    public static int compare(CacheSpan lhs, CacheSpan rhs) {
        long lastTouchTimestampDelta = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp;
        // Returns a sign rather than the long delta, which may not fit an int; the tie-break keeps
        // distinct spans with equal timestamps, since a TreeSet drops elements that compare as 0.
        return lastTouchTimestampDelta == 0
                ? lhs.compareTo(rhs)
                : (lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1);
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        // A length of -1 means the size is unknown, so no space is reserved up front.
        if (length != -1L) {
            evictUntil(cache, length);
        }
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        lruSpans.add(span);
        currentSize += span.length;
        // Trims back to the budget, e.g. maxSize 100, currentSize 80, adding 30 gives 110, so the
        // oldest spans are removed until the total is at most 100.
        evictUntil(cache, 0);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        lruSpans.remove(span);
        currentSize -= span.length;
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // The old span must be removed before its replacement is added, because the set locates it
        // by its old timestamp.
        onSpanRemoved(cache, oldSpan);
        onSpanAdded(cache, newSpan);
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        return true;
    }

    @Override
    public void onCacheInitialized() {
        // Do nothing.
    }

    public final void evictUntil(Cache cache, long requiredSpace) {
        // Stops once the set is empty even if still over budget.
        while (currentSize + requiredSpace > maxSize && !lruSpans.isEmpty()) {
            cache.removeSpan(lruSpans.first());
        }
    }

}
