package com.calverex.sdk.aistream.audio

import com.calverex.smart.android.aistream.data.StreamAudio

/**
 * Playback of streamed audio.
 */
object StreamPlayManager {
    /** Sample rate, channels (0 mono) and bit width of the packet; 16000 Hz and 16 bits when unset. */
    fun getAudioTriple(audio: StreamAudio): Triple<Int, Int, Int> = Triple(
        if (audio.sampleRate > 0) audio.sampleRate else 16000,
        audio.channels,
        if (audio.bitDepth > 0) audio.bitDepth else 16
    )
}
