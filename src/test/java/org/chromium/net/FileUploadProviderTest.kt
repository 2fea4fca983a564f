/*
 * Checks an upload data provider built over a FileChannel opener: its length, a full read into one
 * buffer, a rewind for a retry, and close. Every sink callback is logged to calls and each opened
 * channel to channels. This lets the test tell how many times the file was opened and which
 * callbacks fired, in order.
 */
package org.chromium.net

import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class FileUploadProviderTest {
    private val calls = mutableListOf<String>()
    private val sink = object : UploadDataSink() {
        override fun onReadSucceeded(finalChunk: Boolean) { calls += "read $finalChunk" }
        override fun onReadError(exception: Exception) { calls += "read error" }
        override fun onRewindSucceeded() { calls += "rewind" }
        override fun onRewindError(exception: Exception) { calls += "rewind error" }
    }

    /**
     * Decodes only the bytes written so far, from 0 to position, which needs a heap buffer with a
     * backing array.
     */
    private fun ByteBuffer.text() = String(array(), 0, position())

    @Test
    fun streamsTheFileAndRewindsForARetry() {
        val file = File.createTempFile("upload", ".txt").apply { writeText("battery log"); deleteOnExit() }
        val channels = mutableListOf<FileChannel>()
        val provider = c_2(com.google.gson.internal.c_2 { FileInputStream(file).channel.also { channels += it } })

        // The text battery log is 11 bytes long.
        assertEquals(11L, provider.length)
        val first = ByteBuffer.allocate(64)
        provider.read(sink, first)
        assertEquals("battery log", first.text())
        // A buffer with no room is rejected by an exception, and no sink callback is logged for
        // it.
        assertThrows(IllegalStateException::class.java) { provider.read(sink, ByteBuffer.allocate(0)) }

        provider.rewind(sink)
        val retry = ByteBuffer.allocate(64)
        provider.read(sink, retry)
        assertEquals("battery log", retry.text())
        assertEquals(listOf("read false", "rewind", "read false"), calls)

        provider.close()
        // There is only one channel in all, so the rewind went back over the same channel instead
        // of opening the file again.
        assertEquals(1, channels.size)
        assertFalse(channels[0].isOpen)
    }
}
