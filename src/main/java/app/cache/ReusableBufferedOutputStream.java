/*
 * Extends a buffered output stream so that, once closed, it can be pointed at a new target and
 * reuse its buffer. close flushes and closes the target, then rethrows the first failure.
 */
package app.cache;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream
{
    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out)
    {
        super(out);
    }
    public ReusableBufferedOutputStream(OutputStream out, int size)
    {
        super(out, size);
    }
    public void reset(OutputStream out)
    {
        // Throws IllegalStateException unless close has already run.
        Assertions.checkState(closed);
        this.out = out;
        // Any buffered bytes were already flushed by close, so the buffer starts empty.
        this.count = 0;
        this.closed = false;
    }
    @Override
    public void close() throws IOException
    {
        closed = true;
        // Keeps the first failure, so a flush error wins over a close error, and out.close is
        // still attempted after flush fails.
        Throwable closeWith = null;
        try {
            flush();
        } catch (Throwable e) {
            closeWith = e;
        }
        try {
            out.close();
        } catch (Throwable e) {
            if (closeWith == null) {
                closeWith = e;
            }
        }
        if (closeWith != null)
        {
            // Rethrows the kept Throwable unchanged, including checked exceptions.
            Util.sneakyThrow(closeWith);
        }
    }

}
