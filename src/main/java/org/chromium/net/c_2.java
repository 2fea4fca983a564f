/*
 * Supplies a Cronet upload body by streaming from a FileChannel obtained from the source's c
 * method. getLength, read and rewind all go through a, so the channel is opened at most once, on
 * first use.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class c_2 extends UploadDataProvider {
   public final com.google.gson.internal.c_2 c;
   /**
    * Volatile so that the unlocked null check in a sees a fully opened channel published by
    * another thread.
    */
   public volatile FileChannel b;
   public final Object d = new Object();

   public c_2(com.google.gson.internal.c_2 source) {
      this.c = source;
   }

   // Opens the channel lazily, once, under the lock.
   public final FileChannel a() throws IOException {
      if (this.b == null) {
         Object lock = this.d;
         synchronized(lock) {
            if (this.b == null) {
               this.b = this.c.c();
            }
         }
      }

      return this.b;
   }

   @Override
   public final void close() throws IOException {
      // Closes only a channel that was opened, leaving the field set afterwards.
      if (this.b != null) {
         this.b.close();
      }

   }

   @Override
   public final long getLength() throws IOException {
      return this.a().size();
   }

   @Override
   public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
      if (!byteBuffer.hasRemaining()) {
         throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
      } else {
         FileChannel channel = this.a();

         int bytesRead;
         // Repeats until at least one byte is read or the end of the stream is hit. For example,
         // reads returning 0, 0 and 12 stop with a total of 12. A -1 on the first read still
         // reports success with nothing added.
         for(int total = 0; total == 0; total += bytesRead) {
            bytesRead = channel.read(byteBuffer);
            if (bytesRead == -1) {
               break;
            }
         }

         // Passes false for the final-chunk flag because the body length is already given by
         // getLength.
         uploadDataSink.onReadSucceeded(false);
      }
   }

   @Override
   public final void rewind(UploadDataSink uploadDataSink) throws IOException {
      // Resetting the position to 0 lets a retried request resend the body from the start.
      this.a().position(0L);
      uploadDataSink.onRewindSucceeded();
   }
}
