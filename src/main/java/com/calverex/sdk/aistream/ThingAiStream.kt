package com.calverex.sdk.aistream

import android.os.Handler
import android.os.Looper
import com.calverex.sdk.aistream.helper.WavFileUtils
import com.calverex.smart.android.aistream.AiStreamManager
import com.calverex.smart.android.aistream.IStreamSendCallback
import com.calverex.smart.android.aistream.data.StreamAudio

/**
 * One AI audio stream: the recording state, the audio sent to the AI server through the SDK's
 * stream manager, the debug WAV file, and the loudness of the recorded audio.
 */
class ThingAiStream(val streamManager: AiStreamManager = AiStreamManager()) {
    val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    var isRecording = false

    var wavFileUtils: WavFileUtils? = null

    var originalSampleRate = 16000

    /** The next packet sent opens the stream (flag 1). */
    var isFirstAudioPacket = true

    /** Told the peak level (0..100) of each recorded chunk. */
    var amplitudeListener: ((Int) -> Unit)? = null

    fun sendAudioData(sessionId: String, audio: StreamAudio, callback: IStreamSendCallback?) {
        streamManager.sendAudio(sessionId, audio, callback)
    }

    /** The peak of a chunk of 16-bit PCM, as a level from 0 to 100, on the main thread. */
    fun handleAudioAmplitudes(voice: ByteArray) {
        var peak = 0
        for (i in 0 until voice.size - 1 step 2) {
            val s = (voice[i].toInt() and 0xff) or (voice[i + 1].toInt() shl 8)
            peak = maxOf(peak, kotlin.math.abs(s))
        }
        val level = peak * 100 / 32768
        mainHandler.post { amplitudeListener?.invoke(level) }
    }
}
