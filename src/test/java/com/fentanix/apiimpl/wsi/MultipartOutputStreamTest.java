/*
 * Checks that swapping the underlying stream of a multipart output stream sends only later writes
 * to the new stream.
 */
package com.fentanix.apiimpl.wsi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;

public class MultipartOutputStreamTest
{
   /**
    * Gives empty bodies to the part methods and null content types, so the only behaviour left to
    * test is the byte forwarding.
    */
   static class PlainOutputStream extends MultipartOutputStream
   {
      PlainOutputStream(OutputStream os)
      {
         super(os);
      }

      public void startRootPart() { }
      public void endRootPart(boolean signed) { }
      public void startAttachment(String contentID) { }
      public void endAttachment(boolean signed) { }
      public String getRequestContentType() { return null; }
      public String getResponseContentType() { return null; }
   }

   @Test
   public void setOutputStreamSendsLaterWritesToTheNewStream() throws IOException
   {
      ByteArrayOutputStream first = new ByteArrayOutputStream();
      ByteArrayOutputStream second = new ByteArrayOutputStream();
      MultipartOutputStream out = new PlainOutputStream(first);
      out.write(new byte[] {'a', 'b'});
      out.setOutputStream(second);
      out.write('c');
      // Bytes written before the switch stay in the first stream and are not copied to the second.
      assertEquals("ab", first.toString("UTF-8"));
      assertEquals("c", second.toString("UTF-8"));
   }
}
