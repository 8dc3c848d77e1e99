package com.calverex.sdk.aistream.audio

import com.calverex.smart.android.aistream.data.StreamAudio

/** Plays PCM through the audio engine. Codes: 0 success, 31019-31021 failures. */
interface IAudioPlayer {
    fun initPlayer(sampleRate: Int, channel: Int, bitWidth: Int, initCallback: AudioDetectManager.InitEngineCallback)
    fun isPlayerInitialized(): Boolean
    fun isPlayStarted(): Boolean
    fun startPlayer(): Int
    fun stopPlay(): Int
    fun releasePlayer()
    fun playAudioData(data: ByteArray): Int
    fun signalDataComplete()
    fun setPlayCallback(callback: AudioPlayCallback)
}

/** Start, end and errors of one playback. */
interface AudioPlayCallback {
    fun onPlayStart()
    fun onPlayFinish()
    fun onPlayError(errorCode: Int, errorMessage: String?)
}

/** Decodes an audio file into PCM a chunk at a time, also while the file still grows. */
interface IFileDecoder {
    var sampleRate: Int
    var channels: Int
    var bitWidth: Int
    fun initialize(filePath: String, audioInfo: StreamAudio, isStreamComplete: Boolean): Boolean
    fun decodeNextChunk(isStreamComplete: Boolean): ByteArray?
    fun close()
}
