package com.calverex.sdk.aistream.audio

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.audioengine.api.ThingVoiceDetectorInterface
import com.calverex.smart.audioengine.callback.ThingPlayerListener
import com.calverex.smart.sdk.ThingBaseSdk
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue

/**
 * Audio player that plays raw PCM data through the audio engine.
 */
class AudioTrackPlayer private constructor() : IAudioPlayer {

    // 音频引擎初始化标志
    private var playerInitialized: Boolean = false

    // 音频引擎开始播放标志
    @Volatile
    private var isPlayStarted: Boolean = false

    // 音频数据队列（确保播放线程安全获取数据）
    private val audioQueue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()

    // 音频数据缓存池（4 字节对齐时使用）
    private val bufferCache: MutableList<Byte> = mutableListOf()

    // 用于工作线程向主线程发送消息
    private val mainHandler =  Handler(Looper.getMainLooper())

    // 音频播放开始、结束、错误回调，仅限单次使用，使用完毕之后即销毁
    private var playCallback: AudioPlayCallback? = null

    // 当前正在读取的播放块
    private var currentChunk: ByteArray? = null

    // 当前播放块中已读取的字节数
    private var currentChunkOffset = 0

    // 标记不会再有新的数据写入
    @Volatile
    private var isDataComplete = false

    /**
     * Player listener, handles audio data draining.
     */
    private val playerListener =  object : ThingPlayerListener {
        // Runs on the engine's playback thread and fills up to len bytes. It returns how many real
        // PCM bytes were written, or 0 on an underrun or at end of stream, even when the buffer
        // has been padded with silence.
        override fun onGetPlayerAudioData(playAudio: ByteBuffer?, len: Int): Int {
            if (playAudio != null && len > 0) {
                playAudio.clear()
                var written = 0
                var bufferUnderrun = false

                while (written < len) {
                    // Check if we need to grab a new chunk
                    if (currentChunkOffset >= (currentChunk?.size ?: 0)) {
                        // Use non-blocking poll() to prevent stalling the audio thread
                        currentChunk = audioQueue.poll()
                        currentChunkOffset = 0
                        if (currentChunk == null) {
                            // No data in the queue, handle based on completion status
                            if (isDataComplete) {
                                // If no more data is expected, fill the rest with silence and return 0 to stop
                                L.d(TAG, "End of stream reached, filling remaining buffer with silence.")
                                val remaining = len - written
                                if (remaining > 0) {
                                    playAudio.put(ByteArray(remaining))
                                }
                                playAudio.flip()
                                // stopPlay is @Synchronized. Posting it to the main thread keeps
                                // the audio thread from waiting on that lock or stopping the
                                // engine from inside its own callback.
                                mainHandler.post {
                                    this@AudioTrackPlayer.stopPlay()
                                }
                                // Returns 0 even though the buffer holds len bytes of zero-filled
                                // silence.
                                return 0
                            } else {
                                // Buffer underrun: More data is expected but not available yet.
                                // Fill with silence.
                                L.w(TAG, "Buffer underrun: audioQueue is empty. Filling with silence.")
                                val remaining = len - written
                                if (remaining > 0) {
                                    playAudio.put(ByteArray(remaining))
                                    written += remaining
                                    // Example: len 640 with one 256-byte chunk queued gives 256
                                    // copied bytes plus 384 zero bytes, and the call returns 0,
                                    // not 640.
                                    bufferUnderrun = true
                                }
                                // Exit loop
                                break
                            }
                        }
                    }

                    // We have a chunk to read from, copy data over
                    currentChunk?.let { chunk ->
                        val toCopy = minOf(len - written, chunk.size - currentChunkOffset)
                        playAudio.put(chunk, currentChunkOffset, toCopy)
                        currentChunkOffset += toCopy
                        written += toCopy
                    }
                }

                // Sets the limit to the bytes put and the position to 0 so the engine reads from
                // the start.
                playAudio.flip()

                if (bufferUnderrun) {
                    L.d(TAG, "Buffer underrun occurred, filled with silence data.")
                    // Return 0 to indicate no *new* data was played.
                    return 0
                }

                L.d(TAG, "Audio data written to ByteBuffer: $written bytes.")
                return written
            }
            return 0
        }
    }

    /**
     * Initialize the audio player engine.
     *
     * @param sampleRate Sample rate, for example, 16000.
     * @param channel Number of channels, usually 1 for mono.
     * @param bitWidth Bit width, such as 16-bit.
     * @param initCallback Initialization result callback.
     */
    override fun initPlayer(sampleRate: Int, channel: Int, bitWidth: Int, initCallback: AudioDetectManager.InitEngineCallback) {
        L.d(TAG, "initPlayer called with SampleRate: $sampleRate, Channels: $channel, BitWidth: $bitWidth")
        // The engine takes channel before sampleRate. bitWidth is only logged and is not passed
        // on.
        AudioDetectManager.getInstance().initPlayer(channel, sampleRate, object : AudioDetectManager.InitEngineCallback {
            override fun onInitSuccess() {
                playerInitialized = true
                L.i(TAG, "Player engine initialized successfully.")
                initCallback.onInitSuccess()
            }

            override fun onInitFailed(error: String) {
                playerInitialized = false
                L.e(TAG, "Player engine initialization failed: $error")
                initCallback.onInitFailed(error)
            }
        })
    }

    override fun isPlayerInitialized(): Boolean = playerInitialized

    override fun isPlayStarted(): Boolean = isPlayStarted

    /**
     * Start playing audio.
     *
     * @return Zero indicates success, non-zero indicates failure.
     */
    @Synchronized
    override fun startPlayer(): Int {
        if (!isPlayerInitialized()) {
            L.e(TAG, "startPlayer() failed: player is not initialized.")
            // 31020 means not initialized or no play manager, 31019 means startPlayback threw, and
            // 31021 comes from playAudioData.
            return 31020
        }

        if (isPlayStarted) {
            L.i(TAG, "Player already started.")
            // Already playing: onPlayStart is fired again so a newly set callback is still told
            // playback started.
            onPlayStarted()
            return 0
        }

        val manager = getPlayManager()
        if (manager == null) {
            L.e(TAG, "startPlayer() failed: playManager is null.")
            return 31020
        }

        // 调用SDK接口
        try {
            manager.startPlayback(playerListener)
            // 在成功启动播放后，立即触发开始播放回调
            onPlayStarted()
            // 仅当流程顺利完成后，才设置此标志
            isPlayStarted = true
            L.i(TAG, "Player started successfully.")
            return 0
        } catch (e: Exception) {
            L.e(TAG, "Error starting player", e)
            isPlayStarted = false
            return 31019
        }
    }

    /**
     * Notifies the system that audio playback has started.
     * This method triggers the onPlayStart callback.
     */
    private fun onPlayStarted() {
        mainHandler.post {
            playCallback?.onPlayStart()
        }
    }

    /**
     * Stop audio playback.
     * Call this method to immediately stop playing.
     *
     * @return Zero indicates success, non-zero indicates failure.
     */
    @Synchronized
    override fun stopPlay(): Int {
        L.i(TAG, "stopPlay() called.")
        // 必须检查状态，防止重复调用底层的 stopPlayback
        if (isPlayStarted) {
            // Finish is reported only for a session that actually started.
            getPlayManager()?.stopPlayback()
            onPlayFinish()
        } else {
            L.i(TAG, "Player was not in a 'started' state. Ignoring redundant stopPlayback() call.")
        }
        // 重置播放器的所有相关状态。
        resetPlayerState()
        return 0
    }

    /**
     * Resets the internal state of the player.
     * This method ensures that no data from a previous playback session remains.
     */
    private fun resetPlayerState() {
        isPlayStarted = false

        // Cleared so the next session waits for data again instead of ending on its first empty
        // poll.
        isDataComplete = false

        // 清空所有数据缓冲区和队列。
        bufferCache.clear()
        audioQueue.clear()
        currentChunk = null
        currentChunkOffset = 0

        L.d(TAG, "Player state has been reset.")
    }


    // MARK: - Helpers

    private fun getPlayManager() : ThingVoiceDetectorInterface? = AudioDetectManager.getInstance().getCurrentVADManager()

    /**
     * Release audio resources and clean up state.
     */
    override fun releasePlayer() {
        L.d(TAG,"releasePlayer() called.")

        // Stop playback and destroy engine instance
        stopPlay()
        AudioDetectManager.getInstance().destroyDetector()
        playerInitialized = false
        // If stopPlay already posted a finish, this second post finds playCallback null and does
        // nothing.
        onPlayFinish()
    }

    // MARK: - Data Writing

    /**
     * Write PCM data to the queue, wait for drain.
     *
     * @param data PCM data bytes.
     * @return Zero indicates success, non-zero indicates failure.
     */
    override fun playAudioData(data: ByteArray): Int {
        if (!isPlayerInitialized()) {
            L.e(TAG, "playAudioData() failed: player is not initialized.")
            return 31020
        }

        // Data is still queued, and the playback callback drains it once startPlayer succeeds.
        if (!isPlayStarted) {
            // This can happen if startPlayer() failed or wasn't called.
            // We can still queue the data, but playback won't start until startPlayer() is called.
            L.w(TAG, "Player not started, but queuing data. Call startPlayer() to begin playback.")
        }

        try {
            if (data.isEmpty()) {
                return 31021
            }
            var finalData = data
            // 检查缓存区
            if (bufferCache.isNotEmpty()) {
                // Leftover bytes from the previous call go in front. Example: 2 cached bytes plus
                // 7 new bytes make 9, of which 8 are queued and 1 is cached again.
                val merged = ByteArray(bufferCache.size + finalData.size)
                System.arraycopy(bufferCache.toByteArray(), 0, merged, 0, bufferCache.size)
                System.arraycopy(finalData, 0, merged, bufferCache.size, finalData.size)
                bufferCache.clear()
                finalData = merged
            }

            // 4 字节对齐处理：剩下的数据不能满足 4 个字节，就把剩下的数据丢缓存区进行暂存，下次写入时先拼接
            val validSize = finalData.size - (finalData.size % 4)
            if (validSize > 0) {
                // 只将有效数据（4字节对齐的部分）放入队列
                audioQueue.offer(finalData.copyOfRange(0, validSize))
            }
            if (validSize < finalData.size) {
                // 将剩余不足4字节的数据存入缓存
                for (i in validSize until finalData.size) {
                    bufferCache.add(finalData[i])
                }
            }
            return 0
        } catch (e: Exception) {
            L.e(TAG, "Error adding audio data to queue", e)
            return 31021
        }
    }

    /**
     * Signals that the audio data stream is complete.
     */
    override fun signalDataComplete() {
        L.d(TAG, "signalDataComplete() called. No more data will be added.")
        isDataComplete = true
        // Stops at once only if nothing is queued and the current chunk is fully read. Otherwise
        // the playback callback stops playback when the queue drains. Up to 3 bytes still held in
        // bufferCache are not counted here.
        val chunk = currentChunk
        if (audioQueue.isEmpty() && isPlayStarted && (chunk == null || currentChunkOffset >= chunk.size)) {
            L.d(TAG, "Data complete and queue empty, stopping playback immediately.")
            stopPlay()
        }
    }

    // 设置监听
    override fun setPlayCallback(callback: AudioPlayCallback) {
        // onPlayFinish and onPlayError clear the callback, so it must be set again before each
        // playback.
        this.playCallback = callback
    }

    private fun onPlayError(errorCode: Int ,errorMessage: String?) {
        L.e(TAG, "onPlayError() - code: $errorCode, message: $errorMessage")
        playCallback?.onPlayError(errorCode, errorMessage)
        playCallback = null
    }

    /**
     * Notifies the system that audio playback has finished.
     * This method ensures it runs on the main thread.
     */
    private fun onPlayFinish() {
        mainHandler.post {
            // 检查 playCallback 是否为 null，如果非 null 说明当前还是播放中
            if (playCallback != null) {
                L.i(TAG, "onPlayFinish() called.")
                playCallback?.onPlayFinish()
                // 调用后立即置空，确保本次播放生命周期内只被调用一次
                playCallback = null
            }
        }
    }


    companion object {
        @Volatile
        private var instance: AudioTrackPlayer? = null
        private const val TAG = "ai_stream_AudioTrackPlayer"

        /**
         * The singleton entry point for the audio player.
         */
        @JvmStatic
        fun getInstance(): AudioTrackPlayer {
            // Double-checked locking. @Volatile on instance makes a published instance visible to
            // other threads.
            return instance ?: synchronized(this) {
                instance ?: AudioTrackPlayer().also { instance = it }
            }
        }

        /**
         * Resets the audio route by clearing the communication mode.
         * This should not force a mode change, but rather release the current one.
         */
        private fun resetAudioRoute() {
            // Without an Application the audio mode is left unchanged.
            val context: Application = ThingBaseSdk.getApplication() ?: return
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Use MODE_NORMAL to release the COMMUNICATION state, allowing the system to select the appropriate device.
            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }

}
