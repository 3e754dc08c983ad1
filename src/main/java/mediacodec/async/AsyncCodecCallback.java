/*
 * Turns the codec's callbacks into queues that other threads poll. Callbacks arrive on
 * handlerThread and append input indexes, output indexes, buffer infos and formats under one lock.
 * The dequeue methods read those queues and surface any stored error. flush raises a pending count
 * at once and posts a task to the same thread. Only the task that brings the count back to zero
 * clears the queues and runs its operation. attachToCodec must come before flush, and shutdown
 * ends all further dequeuing.
 */
package mediacodec.async;

import util.ChatManager;
import util.HandlerUtil;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

/**
 * A {@link MediaCodec.Callback} that receives callbacks on a separate thread and queues them so that they can be polled.
 */
@RequiresApi(23)
public final class AsyncCodecCallback extends MediaCodec.Callback {

    public final Object lock;

    /**
     * attachToCodec starts this thread and shutdown quits it. Its looper runs both the codec
     * callbacks and the posted flush tasks, in the order they were queued.
     */
    public final HandlerThread handlerThread;

    /**
     * Stays null until attachToCodec, and flush posts through it.
     */
    public Handler handler;

    // 3个不同类型的队列 IndexQueue BufferInfo MediaFormat
    @GuardedBy("lock")
    public final IndexQueue inputBufferIndexQueue;

    /**
     * Mixes non-negative buffer indexes with INFO_OUTPUT_FORMAT_CHANGED markers. Each index pairs
     * with the next bufferInfos entry and each marker with the next formats entry, in order.
     */
    @GuardedBy("lock")
    public final IndexQueue outputBufferIndexQueue;

    @GuardedBy("lock")
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;

    @GuardedBy("lock")
    public final ArrayDeque<MediaFormat> formats;

    /**
     * Counts flush calls whose posted task has not run yet. While it is above zero, both dequeue
     * methods report try-again-later.
     */
    @GuardedBy("lock")
    public long pendingFlushCount;

    /**
     * Last format handed to the caller. clearState leaves it alone, so it survives a flush.
     */
    @GuardedBy("lock")
    @Nullable public MediaFormat outputFormat;

    /**
     * Set by clearState from the discarded formats. It is re-queued ahead of the next output
     * buffer so the caller sees that format again after a flush.
     */
    @GuardedBy("lock")
    @Nullable public MediaFormat pendingOutputFormat;

    /**
     * Set when the flush count goes negative or the flush operation throws. The next dequeue call
     * throws it once.
     */
    @GuardedBy("lock")
    @Nullable
    public IllegalStateException internalException;

    /**
     * 用于编解码请求的异常
     */
    @GuardedBy("lock")
    @Nullable
    public MediaCodec.CodecException pendingCodecException;

    /**
     * Once set, isFlushing stays true and posted flush tasks do nothing.
     */
    @GuardedBy("lock")
    public boolean released;

    // 先创建出 IndexQueue BufferInfo MediaFormat 这 3个不同类型的队列，并保存传入的独立线程
    public AsyncCodecCallback(HandlerThread handlerThread) {
        // Creates only the lock and empty queues. No thread is started and no handler exists until
        // attachToCodec.
        lock = new Object();
        this.handlerThread = handlerThread;
        inputBufferIndexQueue = new IndexQueue();
        outputBufferIndexQueue = new IndexQueue();
        bufferInfos = new ArrayDeque<>();
        formats = new ArrayDeque<>();
    }

    /**
     * Runs on the handler thread and takes the lock through executeFlushTask.
     */
    private void runPosted(Runnable runnable) {
        executeFlushTask(runnable);
    }

    /**
     * Adds the marker and the format together so the two queues stay paired.
     */
    @GuardedBy("lock")
    public final void queueFormat(MediaFormat format) {
        // IndexQueue BufferInfo MediaFormat 这 3个不同类型的队列之中格式队列
        outputBufferIndexQueue.add(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
        formats.add(format);
    }

    /**
     *  输入索引
     *
     *  应该是监听到对应的 输入缓冲区对象的 索引
     */
    public int dequeueInputBufferIndex() {
        synchronized (lock) {
            if (isFlushing()) {
                return MediaCodec.INFO_TRY_AGAIN_LATER;
            } else {
                // Stored errors are checked only outside a flush. A codec error recorded before
                // clearState is dropped, but an internal one is kept and thrown here.
                maybeThrowException();
                return inputBufferIndexQueue.isEmpty() ? MediaCodec.INFO_TRY_AGAIN_LATER : inputBufferIndexQueue.remove();
            }
        }
    }

    /**
     * 输出索引
     */
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo outInfo) {
        synchronized (lock) {
            if (isFlushing()) {
                return MediaCodec.INFO_TRY_AGAIN_LATER;
            } else {
                maybeThrowException();
                if (outputBufferIndexQueue.isEmpty()) {
                    return MediaCodec.INFO_TRY_AGAIN_LATER;
                } else {
                    // IndexQueue BufferInfo MediaFormat 这 3个不同类型的队列之中编码后的数据队列
                    int index = outputBufferIndexQueue.remove();
                    if (index >= 0) {
                        // If a buffer index arrives before any format marker, outputFormat is
                        // still null and this check fails.
                        ChatManager.checkNotNull(outputFormat);
                        MediaCodec.BufferInfo info = bufferInfos.remove();
                        // Copies the fields into the caller's object rather than handing out the
                        // queued one.
                        outInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // IndexQueue BufferInfo MediaFormat 这 3个不同类型的队列之中格式队列
                        outputFormat = formats.remove();
                    }

                    // Returns the raw value, so on INFO_OUTPUT_FORMAT_CHANGED the caller reads the
                    // new format through getOutputFormat.
                    return index;
                }
            }
        }
    }

    /**
     * 刷新
     */
    public void flush(Runnable flushOperation) {
        synchronized (lock) {
            // The count is raised under the lock before posting, so dequeuing stops at once.
            // Example: two flushes raise it to 2. The first task drops it to 1 and does nothing;
            // the second reaches 0, clears state and runs its own operation.
            ++pendingFlushCount;
            Handler handler = this.handler;
            // Callbacks already queued on the looper run before this task, so clearState then
            // discards their entries.
            HandlerUtil.onDataReceived(handler).post(() -> { this.runPosted(flushOperation); });
        }
    }

    public final void executeFlushTask(Runnable flushOperation) {
        synchronized (lock) {
            flushTask(flushOperation);
        }
    }

    /**
     *  把编解码器的回调绑定到本类的异步线程中
     */
    public void attachToCodec(MediaCodec codec) {
        // The check requires handler to still be null. A thread can be started only once, so this
        // method fits a single call.
        ChatManager.checkState(handler == null);
        handlerThread.start();
        Handler codecHandler = new Handler(handlerThread.getLooper());
        // Callbacks use the handler thread's looper, the same one flush posts to.
        codec.setCallback(this, codecHandler);
        handler = codecHandler;
    }

    public final void setInternalException(IllegalStateException e) {
        synchronized (lock) {
            internalException = e;
        }
    }

    @GuardedBy("lock")
    public final void maybeThrowException() {
        // The internal exception is thrown first. A codec exception stays stored for a later call.
        maybeThrowInternalException();
        maybeThrowCodecException();
    }

    public void shutdown() {
        synchronized (lock) {
            released = true;
            // quit drops messages not yet run, so a pending flush task may never run. released
            // already keeps dequeuing blocked.
            handlerThread.quit();
            clearState();
        }
    }

    // 传递的 runnable = flushOperation，只有最后一个刷新请求会执行它
    @GuardedBy("lock")
    public final void flushTask(Runnable flushOperation) {
        if (!this.released) {
            --this.pendingFlushCount;
            if (pendingFlushCount > 0L) {
                // Later flush requests are still pending; only the last one runs.
            } else if (pendingFlushCount < 0L) {
                // More tasks than flush calls. The error is stored rather than thrown because this
                // runs on the handler thread.
                setInternalException(new IllegalStateException());
            } else {
                // State is cleared before the operation runs, so no index from before the flush
                // ever reaches a caller.
                clearState();
                try {
                    flushOperation.run();
                } catch (IllegalStateException e) {
                    setInternalException(e);
                } catch (Exception e) {
                    // Other exceptions are wrapped so the single IllegalStateException field can
                    // hold them.
                    setInternalException(new IllegalStateException(e));
                }

            }
        }
    }

    @GuardedBy("lock")
    public final boolean isFlushing() {
        return pendingFlushCount > 0L || released;
    }

    public MediaFormat getOutputFormat() {
        synchronized (lock) {
            if (outputFormat == null) {
                // Throws until a format marker has been dequeued.
                throw new IllegalStateException();
            } else {
                return outputFormat;
            }
        }
    }

    @GuardedBy("lock")
    public final void clearState() {
        if (!formats.isEmpty()) {
            // Only the newest discarded format is kept; formats [A, B] leaves B pending.
            pendingOutputFormat = formats.getLast();
        }

        // 3个不同类型的队列 IndexQueue BufferInfo MediaFormat
        inputBufferIndexQueue.clear();
        outputBufferIndexQueue.clear();

        bufferInfos.clear();
        formats.clear();
        pendingCodecException = null;
    }

    @GuardedBy("lock")
    public final void maybeThrowInternalException() {
        // 如果有刷新时记录下的内部异常，清除后抛出
        if (internalException != null) {
            IllegalStateException e = internalException;
            // Cleared before throwing so each error surfaces once.
            internalException = null;
            throw e;
        }
    }

    @GuardedBy("lock")
    public final void maybeThrowCodecException() {
        // 如果有 onError 记录下的编解码异常，清除后抛出
        if (pendingCodecException != null) {
            MediaCodec.CodecException e = pendingCodecException;
            pendingCodecException = null;
            throw e;
        }
    }


    // The callback methods below only record state and never throw.

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (lock) {
            // A later error overwrites an earlier one that has not been reported yet.
            pendingCodecException = e;
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            // 输入缓冲区的索引放入输入索引队列
            inputBufferIndexQueue.add(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            // The saved format is queued before this buffer, so its marker precedes the buffer in
            // the output queue.
            if (pendingOutputFormat != null) {
                queueFormat(pendingOutputFormat);
                pendingOutputFormat = null;
            }
            // 编码后的数据的索引放入输出索引队列
            outputBufferIndexQueue.add(index);
            // 编码后的数据对应的 BufferInfo 放入 BufferInfo 队列
            bufferInfos.add(info);
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            queueFormat(format);
            // Dropping the saved format keeps it from being queued later, behind this newer one.
            pendingOutputFormat = null;
        }
    }

}
