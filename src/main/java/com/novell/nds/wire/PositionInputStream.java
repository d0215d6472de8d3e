package com.novell.nds.wire;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that counts the bytes read or skipped through it, so wire fields can be aligned to
 * the offset reached (DSWire.WGetAlign32).
 */
public class PositionInputStream extends FilterInputStream
{
    private long offset;

    public PositionInputStream(InputStream in)
    {
        super(in);
    }

    /** Bytes consumed so far. */
    public long getOffset()
    {
        return offset;
    }

    @Override
    public int read() throws IOException
    {
        int b = in.read();
        // The -1 returned at end of stream is not counted.
        if (b >= 0)
            offset++;
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        int n = in.read(b, off, len);
        // A result of 0 or -1 leaves the offset unchanged.
        if (n > 0)
            offset += n;
        return n;
    }

    @Override
    public long skip(long n) throws IOException
    {
        long s = in.skip(n);
        // Only the bytes actually skipped are counted, which may be fewer than n.
        offset += s;
        return s;
    }

    @Override
    public boolean markSupported()
    {
        // A reset would move the stream back without moving the offset, so mark is refused.
        return false;
    }
}
