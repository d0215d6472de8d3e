package com.novell.nds.dirxml.util.mail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * DataSource implementation backed by a byte array.
 * 
 */
public class ByteArrayDataSource implements DataSource
{

    /** Content bytes for this data source */
    private byte[] data;

    /** MIME type for the byte data */
    private String mimeType;

    /**
     * Construct a new ByteArrayDataSource with the given byte data and MIME
     * type.
     * 
     * @param data byte data for this data source
     * @param mimeType MIME type of the data
     */
    public ByteArrayDataSource(byte[] data, String mimeType)
    {
        // Both values are required; a null for either fails here rather than later when the mail
        // is built.
        if ((data == null) || (mimeType == null))
        {
            throw new IllegalArgumentException();
        }
        this.data = data;
        this.mimeType = mimeType;
    }

    /*
     * (non-Javadoc)
     * @see javax.activation.DataSource#getInputStream()
     */
    public InputStream getInputStream() throws IOException
    {
        // Each call returns a fresh stream over the same array, so the content can be read more
        // than once.
        return new ByteArrayInputStream(data);
    }

    /*
     * (non-Javadoc)
     * @see javax.activation.DataSource#getOutputStream()
     */
    public OutputStream getOutputStream() throws IOException
    {
        // Read-only source: callers that try to write get an IOException.
        throw new IOException("ByteArrayDataSource does not support writing");
    }

    /*
     * (non-Javadoc)
     * @see javax.activation.DataSource#getContentType()
     */
    public String getContentType()
    {
        return mimeType;
    }

    /*
     * (non-Javadoc)
     * @see javax.activation.DataSource#getName()
     */
    public String getName()
    {
        // No file name is carried, so an empty name is always reported.
        return "";
    }

}
