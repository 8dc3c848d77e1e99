/*
 * Decodes an MP3 file that may still be growing into PCM chunks, one call at a time. initialize
 * opens the file, creates and starts a decoder, and takes sample rate, channels and bit width from
 * the stream info. decodeNextChunk then reads onward from a saved file offset. close releases the
 * file and, only if initialization succeeded, the decoder.
 */
package com.calverex.sdk.aistream.audio

import com.calverex.smart.android.aistream.data.StreamAudio
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.mp3codec.ThingMP3CodecManager
import com.calverex.smart.mp3codec.api.ThingMP3DecoderInterface
import java.io.RandomAccessFile

/**
 * MP3 file decoder.
 */
class Mp3FileDecoder (
    private val readChunkSize: Int
) : IFileDecoder {

    companion object {
        private const val TAG = "ai_stream_MP3Decoder"

        /**
         * Runs once, when the companion is first used, so the codec library is set up before any
         * decoder is created.
         */
        init {
            // Initialize MP3 encoder/decoder library
            ThingMP3CodecManager.init()
        }
    }

    private lateinit var raf: RandomAccessFile
    private val tempReadBuffer = ByteArray(readChunkSize)
    /**
     * File offset of the next unread MP3 byte; it only moves forward, and initialize resets it to
     * 0.
     */
    private var lastPosition = 0L
    private var isDecoderInitialized = false
    private lateinit var mp3Decoder: ThingMP3DecoderInterface

    // Audio parameters
    override var sampleRate: Int = 16000
    /**
     * Stays 0 until initialize copies the real value from the audio info.
     */
    override var channels: Int = 0
    override var bitWidth: Int = 16

    override fun initialize(filePath: String, audioInfo: StreamAudio, isStreamComplete: Boolean): Boolean {
        try {
            raf = RandomAccessFile(filePath, "r")

            // Create MP3 decoder
            mp3Decoder = ThingMP3CodecManager.createMP3Decoder()

            val ret = mp3Decoder.initialize()

            // A non-zero result means failure; the decoder is destroyed here and
            // isDecoderInitialized stays false, so close will not destroy it a second time.
            if (ret != 0) {
                L.e(TAG, "Failed to initialize ThingMP3Decoder")
                mp3Decoder.destroy()
                return false
            }

            // Get audio parameters
            val (sampleRate, channels, bitWidth) = StreamPlayManager.getAudioTriple(audioInfo)
            this.sampleRate = sampleRate
            this.channels = channels
            this.bitWidth = bitWidth

            isDecoderInitialized = true
            lastPosition = 0L
            return true
        } catch (e: Exception) {
            L.e(TAG, "Failed to initialize Mp3FileDecoder", e)
            return false
        }
    }

    override fun decodeNextChunk(isStreamComplete: Boolean): ByteArray? {
        // The size is read on every call because the file can keep growing while it is being
        // written.
        val fileLength = raf.channel.size()
        L.d(TAG, "decodeNextChunk fileLength=$fileLength lastPosition=$lastPosition isStreamComplete=$isStreamComplete")

        // Null here means either end of stream or no new bytes yet; the caller tells these apart
        // by its own isStreamComplete flag.
        if (lastPosition >= fileLength) {
            // If the stream is complete and we're at the end of the file, return null to signal completion.
            if (isStreamComplete) {
                return null
            }
            // Otherwise, it's just normal buffering, so signal the caller to wait for more data.
            L.d(TAG, "PCM waiting for more data. Pos: $lastPosition, Len: $fileLength")
            return null
        }

        while (lastPosition < fileLength) {
            // Read MP3 data
            val avail = raf.channel.size() - lastPosition
            // Reads at most readChunkSize bytes; e.g. with a size of 4096 and 1808 bytes left past
            // lastPosition, read is 1808.
            val read = minOf(avail, readChunkSize.toLong()).toInt()
            raf.seek(lastPosition)
            val bytesRead = raf.read(tempReadBuffer, 0, read)

            if (bytesRead <= 0) continue

            // The offset moves before decoding, so input that yields no output is not read again;
            // the loop keeps feeding chunks until one produces PCM.
            lastPosition += bytesRead
            val dataToDecode = if (bytesRead == read) {
                tempReadBuffer
            } else {
                tempReadBuffer.copyOf(bytesRead)
            }

            // Decode MP3 data
            val result = mp3Decoder.decodeData(dataToDecode, bytesRead)
            if (result != null && result.packetData != null) {
                return result.packetData
            } else {
                L.d(TAG, "MP3 decode returned null result")
            }
        }
        // Reached when every available byte was consumed without any decoded output.
        return null
    }

    override fun close() {
        try {
            raf.close()
        } catch (e: Exception) {
            L.e(TAG, "Error closing MP3 file reader", e)
        }

        if (isDecoderInitialized) {
            try {
                mp3Decoder.destroy()
            } catch (e: Exception) {
                L.e(TAG, "Error destroying MP3 decoder", e)
            }
        }
    }
}
