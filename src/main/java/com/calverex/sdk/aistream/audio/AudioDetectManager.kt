/*
 * Keeps one voice detector from the audio engine in a process-wide singleton, creating it on the
 * first initPlayer and dropping it in destroyDetector. Those two methods are synchronized, so
 * setup and teardown cannot interleave. getCurrentVADManager reads the field without the lock and
 * returns null before setup or after teardown.
 */
package com.calverex.sdk.aistream.audio

import com.calverex.smart.audioengine.api.ThingVoiceDetector
import com.calverex.smart.audioengine.api.ThingVoiceDetectorInterface

/**
 * Holds the audio engine's voice detector, whose player plays the stream's audio.
 */
class AudioDetectManager private constructor() {
    interface InitEngineCallback {
        fun onInitSuccess()
        fun onInitFailed(error: String)
    }

    interface AudioDetectionListener {
        fun onVoiceDetected()
        fun onVoiceData(voice: ByteArray?, voiceLength: Int, pcmType: Int)
        fun onVoiceEnd()
        fun onVoiceDetectError(errorCode: Int, errorMessage: String?)
    }

    private var detector: ThingVoiceDetectorInterface? = null

    fun getCurrentVADManager(): ThingVoiceDetectorInterface? = detector

    /** Sets up the engine's player; the engine is made on first use. */
    @Synchronized
    fun initPlayer(channel: Int, sampleRate: Int, callback: InitEngineCallback) {
        // The detector is built only while the field is null, so a call after destroyDetector
        // starts a new one.
        val engine = detector ?: ThingVoiceDetector().also { detector = it }
        val ret = engine.initPlayer(channel, sampleRate)
        // Only 0 counts as success. Any other value goes into the message, e.g. -1 gives
        // "initPlayer returned -1".
        if (ret == 0) callback.onInitSuccess() else callback.onInitFailed("initPlayer returned $ret")
    }

    @Synchronized
    fun destroyDetector() {
        detector?.destroy()
        // Clearing the field keeps the next initPlayer from reusing a destroyed detector.
        detector = null
    }

    companion object {
        private val instance = AudioDetectManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
