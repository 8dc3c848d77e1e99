/*
 * Tests how StartAudioRecordingListener passes microphone callbacks into a ThingAiStream. The
 * first test resamples voice to 16 kHz into session "s1" and writes the raw bytes to the stream's
 * WAV file. The second drops voice while the stream is not recording and turns a detection error
 * into one error callback and one end callback. Each test builds a fresh listener, feeds it
 * callbacks, then lets PiecesHost run the queued work before checking.
 */
package com.calverex.sdk.aistream

import com.calverex.pieces.PiecesHost
import com.calverex.sdk.aistream.bean.RecordParams
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartAudioRecordingListenerTest {
    private val stream = ThingAiStream()
    private val ended = mutableListOf<String>()
    private val errors = mutableListOf<Int>()
    private val callback = object : StreamResultCallback {
        override fun onError(code: Int, message: String?) { errors += code }
    }

    @Before
    fun setUp() = PiecesHost.start()

    /**
     * The end lambda records the code it is handed, and the tests expect that code to be the
     * "audio" string passed to the constructor; only the sample rate changes between tests.
     */
    private fun listener(rate: Int) = StartAudioRecordingListener(true, stream, "s1", RecordParams().apply { sampleRate = rate },
        { code, _ -> ended += code }, "audio", callback)

    @Test
    fun sendsVoiceResampledTo16kWithTheFirstPacketOpeningTheStream() {
        // Voice is forwarded only while the stream reports recording, so this flag has to be set
        // before any data arrives.
        stream.isRecording = true
        val l = listener(48000)
        l.onVoiceDetected()
        l.onVoiceData(ByteArray(960), 960, 0)
        l.onVoiceData(ByteArray(960), 960, 0)
        PiecesHost.idle(100)
        val sent = stream.streamManager.sessions.getValue("s1")
        assertEquals(listOf(1, 2), sent.map { it.streamFlag })
        // At 48000 Hz, 960 bytes of 16-bit samples is 480 samples; resampled by a third to 16000
        // Hz, that is 160 samples, or 320 bytes per packet.
        assertEquals(listOf(320, 320), sent.map { it.payload!!.size })
        assertEquals(16000, sent[0].sampleRate)
        // The WAV file holds a 44-byte header plus both 960-byte packets before resampling, which
        // gives 1964 bytes.
        assertEquals(44L + 1920, stream.wavFileUtils!!.file!!.length())
    }

    @Test
    fun dropsVoiceWhenNotRecordingAndEndsOnADetectionError() {
        val l = listener(16000)
        l.onVoiceData(ByteArray(320), 320, 0)
        // isRecording is never set here, so the earlier packet must leave the session map empty.
        l.onVoiceDetectError(7, "mic busy")
        PiecesHost.idle(100)
        assertEquals(emptyMap<String, Any>(), stream.streamManager.sessions)
        assertEquals(listOf(7), errors)
        assertEquals(listOf("audio"), ended)
    }
}
