/*
 * Base for subtitle decoders that recycle a fixed pool of 10 input and 2 output buffers. Callers
 * take one input at a time with dequeueInputBuffer and return it with queueInputBuffer, which
 * orders it by timestamp. setPositionUs sets the playback time. dequeueOutputBuffer then decodes
 * queued inputs due by that time through the subclass's decode, isNewSubtitleAvailable and
 * getCurrentSubtitle. Released outputs go back to the pool through onOutputReleased, and flush
 * returns every pending input.
 */
package app.subtitle;

import static com.google.android.exoplayer2.util.Assertions.checkArgument;
import static com.google.android.exoplayer2.util.Assertions.checkState;
import static com.google.android.exoplayer2.util.Util.castNonNull;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/** Base class for subtitle decoders. */
public abstract class SubtitleDecoderBase implements SubtitleDecoder {


    public final ArrayDeque<InputBuffer> availableInputBuffers;
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;
    /**
     * Ordered by InputBuffer.compareTo: by timestamp, then by queue order, with end-of-stream
     * buffers last.
     */
    public final PriorityQueue<InputBuffer> queuedInputBuffers;

    /**
     * The single input buffer handed out and not yet queued; it is null when none is out.
     */
    @Nullable public InputBuffer currentInputBuffer;
    /**
     * Next sequence number, used to break timestamp ties in queue order; flush resets it to 0.
     */
    public long inputIndex;
    public long positionUs;

    public SubtitleDecoderBase() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new InputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Releasing one of these buffers calls onOutputReleased, which clears it and puts it
            // back in this pool.
            availableOutputBuffers.add(new ReleasableOutputBuffer(this::onOutputReleased));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void release() {
        // Do nothing.
    }


    public final long getPositionUs() {
        return positionUs;
    }

    public abstract void decode(SubtitleInputBuffer inputBuffer);

    public abstract Subtitle getCurrentSubtitle();

    public abstract boolean isNewSubtitleAvailable();


    public void onOutputReleased(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }


    @Nullable
    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {

        // With no free output buffer nothing is decoded, so queued inputs wait until the caller
        // releases one of the two.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }

        // iterate through all available input buffers whose timestamp is less than or equal to current
        // media time, and decode them
        while (!queuedInputBuffers.isEmpty() && castNonNull(queuedInputBuffers.peek()).timeUs <= positionUs) {
            InputBuffer inputBuffer = castNonNull(queuedInputBuffers.poll());

            // An end-of-stream input yields an end-of-stream output buffer
            if (inputBuffer.isEndOfStream()) {
                SubtitleOutputBuffer outputBuffer = castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.addFlag(4); // end-of-stream flag
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }

            decode(inputBuffer);

            // Only an input that produced a new subtitle becomes an output. Its input buffer goes
            // back to the pool before returning, as every polled input does.
            if (isNewSubtitleAvailable()) {
                Subtitle subtitle = getCurrentSubtitle();
                SubtitleOutputBuffer outputBuffer = castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }

            releaseInputBuffer(inputBuffer);
        }

        // no input buffer due at the current media time produced an output buffer
        return null;
    }

    /**
     * Takes a free output buffer out of the pool without decoding; it comes back only when it is
     * released.
     */
    @Nullable
    public final SubtitleOutputBuffer pollAvailableOutputBuffer() {
        return availableOutputBuffers.pollFirst();
    }

    @Nullable
    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        // Only one input buffer may be out at a time, so a second dequeue before queueInputBuffer
        // fails this check.
        checkState(currentInputBuffer == null);
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        currentInputBuffer = availableInputBuffers.pollFirst();
        return currentInputBuffer;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        // The buffer must be the one handed out by the last dequeueInputBuffer call.
        checkArgument(inputBuffer == currentInputBuffer);
        InputBuffer subtitleInputBuffer = (InputBuffer) inputBuffer;
        if (subtitleInputBuffer.isDecodeOnly()) {
            // Decode-only buffers are released without being decoded.
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            // Queue the input buffer, ordered by timestamp. Break ties with inputIndex, which
            // monotonically increases.
            subtitleInputBuffer.sequenceNumber = inputIndex++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        currentInputBuffer = null;
    }

    public final void releaseInputBuffer(InputBuffer inputBuffer) {
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    @Override
    public void flush() {
        // Queued and outstanding inputs return to the pool. Output buffers held by the caller are
        // not touched.
        inputIndex = 0;
        this.positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer(castNonNull(queuedInputBuffers.poll()));
        }
        if (currentInputBuffer != null) {
            releaseInputBuffer(currentInputBuffer);
            currentInputBuffer = null;
        }
    }

    public static final class InputBuffer extends SubtitleInputBuffer
            implements Comparable<InputBuffer> {

        public long sequenceNumber;

        @Override
        public int compareTo(InputBuffer other) {
            // End-of-stream buffers sort after all others, whatever their timestamps.
            if (isEndOfStream() != other.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            // Example: two buffers at 2000 µs with sequence numbers 3 and 5 give a difference of
            // -2, so the one queued first comes out first.
            long timeDiff = this.timeUs - other.timeUs;
            if (timeDiff == 0) {
                timeDiff = this.sequenceNumber - other.sequenceNumber;
                if (timeDiff == 0) {
                    return 0;
                }
            }
            return timeDiff > 0 ? 1 : -1;
        }
    }

    public static final class ReleasableOutputBuffer extends SubtitleOutputBuffer {

        public DecoderOutputBuffer.Owner<ReleasableOutputBuffer> owner;

        public ReleasableOutputBuffer(DecoderOutputBuffer.Owner<ReleasableOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            // The owner is the decoder's onOutputReleased, which clears this buffer and re-adds it
            // to the available pool.
            owner.releaseOutputBuffer(this);
        }
    }
}
