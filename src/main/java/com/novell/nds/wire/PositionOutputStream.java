package com.novell.nds.wire;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that counts the bytes written through it, so wire fields can be aligned to the
 * offset reached (DSWire.WPutAlign32).
 */
public class PositionOutputStream extends FilterOutputStream
{
    private long offset;

    public PositionOutputStream(OutputStream out)
    {
        super(out);
    }

    /** Bytes written so far. */
    public long getOffset()
    {
        return offset;
    }

    @Override
    public void write(int b) throws IOException
    {
        // The count grows only after the write returns, so a write that throws is not counted.
        out.write(b);
        offset++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        out.write(b, off, len);
        // FilterOutputStream.write(byte[]) comes through here, so those bytes are counted once.
        offset += len;
    }
}
