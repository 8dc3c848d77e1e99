/*
 * Tests MP3 decoding with Mp3FileDecoder and PCM playback with the AudioTrackPlayer singleton,
 * using a generated Mp3Tone. The first test decodes a whole tone, checks its length and pitch,
 * then plays it and expects the init, start and finish events in that order. The second test
 * decodes a file that grows between calls and expects a partial frame to wait for its missing
 * bytes. The third checks that the player refuses work after release.
 */
package com.calverex.sdk.aistream.audio

import com.calverex.pieces.Mp3Tone
import com.calverex.pieces.PiecesHost
import com.calverex.smart.android.aistream.data.StreamAudio
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Mp3PlaybackTest {
    private val info = StreamAudio().apply { sampleRate = Mp3Tone.SAMPLE_RATE }
    private lateinit var file: File

    @Before
    fun setUp() {
        PiecesHost.start()
        file = File(PiecesHost.app.cacheDir, "t.mp3").apply { delete() }
    }

    /**
     * Calls decodeNextChunk until it returns null and joins every chunk into one PCM array.
     */
    private fun decodeAll(d: Mp3FileDecoder) = generateSequence { d.decodeNextChunk(true) }.fold(ByteArray(0)) { a, b -> a + b }

    @Test
    fun decodesTheToneAndPlaysItToTheEnd() {
        file.writeBytes(Mp3Tone.frames(0.3))
        val decoder = Mp3FileDecoder(700)
        assertTrue(decoder.initialize(file.path, info, true))
        val pcm = decodeAll(decoder)
        decoder.close()
        // Rebuilds little-endian 16-bit samples: the low byte is masked to stay unsigned, and the
        // high byte keeps its sign through the shift.
        val s = ShortArray(pcm.size / 2) { ((pcm[2 * it].toInt() and 0xff) or (pcm[2 * it + 1].toInt() shl 8)).toShort() }
        // Each cycle crosses from negative to non-negative once, so the crossings times the sample
        // rate divided by the sample count give the frequency in Hz.
        val hz = (1 until s.size).count { s[it - 1] < 0 && s[it] >= 0 } * Mp3Tone.SAMPLE_RATE / s.size
        // 11 frames of 1152 samples at 2 bytes each come to 25344 bytes of PCM.
        assertEquals(11 * 1152 * 2, pcm.size)
        assertTrue("$hz Hz", hz in 400..480)

        val player = AudioTrackPlayer.getInstance()
        val events = mutableListOf<String>()
        player.initPlayer(info.sampleRate, 0, 16, object : AudioDetectManager.InitEngineCallback {
            override fun onInitSuccess() { events += "init" }
            override fun onInitFailed(error: String) { events += error }
        })
        player.setPlayCallback(object : AudioPlayCallback {
            override fun onPlayStart() { events += "start" }
            override fun onPlayFinish() { events += "finish" }
            override fun onPlayError(errorCode: Int, errorMessage: String?) { events += "error" }
        })
        assertEquals(0, player.startPlayer())
        assertEquals(0, player.playAudioData(pcm))
        player.signalDataComplete()
        // Playback runs asynchronously, so the test waits for the finish event before releasing
        // the player.
        PiecesHost.idleUntil { "finish" in events }
        player.releasePlayer()
        assertEquals(listOf("init", "start", "finish"), events)
    }

    @Test
    fun aGrowingFileWaitsForWholeFrames() {
        val mp3 = Mp3Tone.frames(0.1)
        // Only the first 300 bytes are written at first, which is enough for one whole frame but
        // not a second.
        file.writeBytes(mp3.copyOf(300))
        val decoder = Mp3FileDecoder(1024)
        decoder.initialize(file.path, info, false)
        val first = decoder.decodeNextChunk(false)
        // Once the complete frame has been decoded, the partial frame that follows yields null
        // rather than a truncated chunk.
        assertNull(decoder.decodeNextChunk(false))
        file.appendBytes(mp3.copyOfRange(300, mp3.size))
        val rest = decodeAll(decoder)
        decoder.close()
        assertEquals(2304, first!!.size)
        // The assertion counts every 208 bytes of the file as one frame that decodes to 2304
        // bytes, and checks the two reads together cover the whole file.
        assertEquals(mp3.size / 208 * 2304, first.size + rest.size)
    }

    @Test
    fun thePlayerRefusesDataBeforeItIsSetUp() {
        val player = AudioTrackPlayer.getInstance()
        player.releasePlayer()
        // Once released, both playAudioData and startPlayer return the same refusal code instead
        // of throwing.
        assertEquals(31020, player.playAudioData(ByteArray(4)))
        assertEquals(31020, player.startPlayer())
    }
}
