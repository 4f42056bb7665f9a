package com.fentanix.apiimpl.wsi;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Superclass to represent the various Multipart/Related formats.
 */
public abstract class MultipartOutputStream extends FilterOutputStream
{

    /**
     * Constructor
     */
    public MultipartOutputStream(OutputStream os)
    {
        // FilterOutputStream writes a byte array one byte at a time through write(int). Subclasses
        // override that path if per-byte calls matter.
        super(os);
    }

    /**
     * Indicates the start of the SOAP Envelope
     */
    public abstract void startRootPart() throws IOException;

    /**
     * Indicates the end of the SOAP Envelope
     * @param signed Indicates whether or not the SOAP Envelope was signed.
     */
    public abstract void endRootPart(boolean signed) throws IOException;

    /**
     * Indicates the start of an Attachment part
     * @param contentID The Content ID of the Attachment.
     */
    public abstract void startAttachment(String contentID) throws IOException;

    /**
     * Indicates the end of an Attachment part.
     * @param signed Indicates whether or not the Attachment was signed.
     */
    public abstract void endAttachment(boolean signed) throws IOException;

    /**
     * Get the Content Type header for the http request
     * @return String containing the Content Type.
     */
    public abstract String getRequestContentType();

    /**
     * Get the Content Type header for the http response
     * @return String containing the Content Type.
     */
    public abstract String getResponseContentType();

    /**
     * Used to set the next output stream which we will 'wrap'.
     * @param out The next output stream in the chain.
    */
    public void setOutputStream(OutputStream out)
    {
       // Later writes go to the new stream. Bytes already written stay with the old one, which is
       // neither flushed nor closed here.
       this.out = out;
    }

}
