package com.calverex.sdk.aistream

import com.calverex.sdk.aistream.audio.AudioDetectManager
import com.calverex.sdk.aistream.bean.RecordParams
import com.calverex.sdk.aistream.helper.WavFileUtils
import com.calverex.smart.android.aistream.data.StreamAudio
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.sdk.ThingBaseSdk
import java.io.IOException

private const val TAG = "ai_stream_ThingAiStreamManager"

/**
 * 语音检测监听器，用于监听 AI 语音检测的输出并处理音频数据。
 *
 * 此类实现 [AudioDetectManager.AudioDetectionListener] 接口，
 * 是连接底层音频检测回调与上层业务逻辑的桥梁。
 *
 * 主要职责：
 * - 监听语音检测事件（开始、数据、结束、错误）
 * - 处理检测到的音频数据并发送到 AI 服务器
 * - 管理音频重采样（如需要）
 * - 记录音频文件（调试用途）
 * - 将错误通过回调返回给调用方
 *
 * 核心功能：
 *
 * 1. 语音检测开始（onVoiceDetected）：
 *    - 检测到语音开始时触发
 *    - 如 saveAudio 为 true，初始化 WAV 文件工具
 *    - 创建音频文件用于调试目的
 *
 * 2. 语音数据接收（onVoiceData）：
 *    - 流式接收音频数据块
 *    - 验证音频数据完整性和录音状态
 *    - 如有必要执行重采样到 16kHz
 *    - 处理首个和后续音频包（流标志处理）
 *    - 将音频数据提交给 ThingAiStream 进行处理
 *    - 调用 ThingAiStream 处理音频幅度
 *
 * 3. 语音检测结束（onVoiceEnd）：
 *    - 语音检测完成时触发
 *
 * 4. 检测错误处理（onVoiceDetectError）：
 *    - 语音检测过程中发生错误时触发
 *    - 通过回调通知调用方错误详情
 *    - 调用结束录音处理函数
 *
 * @param saveAudio 是否保存音频文件到本地，用于调试目的
 * @param aiStream 关联的 ThingAiStream 实例，用于音频数据处理和上报
 * @param sessionId 会话 ID，用于标识当前会话
 * @param recordParams 录音参数配置，包含采样率等
 * @param onEndRecording 结束录音时的处理函数
 * @param codeStr 音频数据通道标识符
 * @param callback 用于接收 AI 处理结果的回调函数
 */
internal class StartAudioRecordingListener(private val saveAudio: Boolean, private val aiStream: ThingAiStream, private val sessionId: String, private val recordParams: RecordParams, private val onEndRecording: (codeStr: String, callback: StreamResultCallback?) -> Unit, private val codeStr: String, private val callback: StreamResultCallback?) : AudioDetectManager.AudioDetectionListener {
    /**
     * 当检测到语音开始时触发。
     *
     * 如果启用 saveAudio，初始化 WavFileUtils 工具并
     * 为当前会话创建 WAV 音频文件。
     * 文件命名包含会话 ID 和时间戳便于识别。
     *
     * 在创建文件时捕获 IOException，防止崩溃。
     */
    override fun onVoiceDetected() {
        L.i(TAG, "onVoiceDetected")
        if (saveAudio) {
            try {
                // Each detected voice start opens a new file, and the millisecond timestamp keeps
                // names within one session apart.
                aiStream.wavFileUtils = WavFileUtils().apply {
                    createWavFile(
                        ThingBaseSdk.getApplication(),
                        "${sessionId}_${System.currentTimeMillis()}.wav",
                        recordParams.sampleRate,
                        1,
                        16
                    )
                }
            } catch (e: IOException) {
                L.e(TAG, "Failed to create WAV file: $e")
                // A null value makes the writes in onVoiceData skip file output for this
                // detection.
                aiStream.wavFileUtils = null
            }
        }
    }

    /**
     * 当语音检测数据可用时触发。
     *
     * 执行多个关键处理步骤：
     *
     * 1. 验证：
     *    - 检查音频数据是否存在
     *    - 验证数据长度大于 0
     *    - 确保录音状态为活跃
     *
     * 2. 文件写入（如启用）：
     *    - 将音频数据写入 WAV 文件用于调试
     *
     * 3. 重采样：
     *    - 检查原始采样率是否高于 16kHz
     *    - 如需要则重采样到 16kHz
     *    - 重采样失败或异常时跳过本次数据
     *
     * 4. 流标志处理：
     *    - 首个音频包使用流标志 1
     *    - 后续包使用流标志 2
     *
     * 5. 数据提交：
     *    - 创建 StreamAudio 对象并包含音频数据
     *    - 设置流标志、采样率、数据通道等参数
     *    - 通过 sendAudioData 提交给 AI 服务器
     *
     * 6. 幅度处理：
     *    - 调用 ThingAiStream 处理原始音频的幅度
     *
     * @param voice 音频数据字节数组
     * @param voiceLength 要处理的音频数据长度（字节）
     * @param pcmType PCM 类型
     */
    override fun onVoiceData(voice: ByteArray?, voiceLength: Int, pcmType: Int) {
        // Chunks that arrive after recording has stopped are dropped before anything is written or
        // sent.
        if (voice == null || voiceLength <= 0 || !aiStream.isRecording) {
            L.d(TAG, "onVoiceData received null or empty voice data")
            return
        }
        L.v(
            TAG,
            "onVoiceData received length: $voiceLength from original sampleRate: ${recordParams.sampleRate}"
        )
        // The WAV file gets the raw chunk before resampling, which matches its header of
        // recordParams.sampleRate, mono, 16-bit.
        aiStream.wavFileUtils?.writeAudioData(voice, voiceLength)
        // This is set on every chunk, so the resampling check and the reported rate always follow
        // the current recordParams.
        aiStream.originalSampleRate = recordParams.sampleRate
        val processedVoiceData = run {
            if (aiStream.originalSampleRate > 16000) {
                L.d(
                    TAG,
                    "Resampling audio from ${aiStream.originalSampleRate} Hz to 16000 Hz"
                )
                try {
                    val resampledData = aiStream.streamManager.resamplePcm(
                        voice,
                        aiStream.originalSampleRate,
                        16000
                    )
                    if (resampledData == null || resampledData.isEmpty()) {
                        L.e(
                            TAG,
                            "Resampling failed, sending original data instead."
                        )
                        // Because run is inline, this return leaves onVoiceData itself: the chunk
                        // is not sent, no amplitude is handled and isFirstAudioPacket is left
                        // unchanged.
                        return
                    }
                    L.v(
                        TAG,
                        "Resampled audio data length: ${resampledData.size}"
                    )
                    resampledData
                } catch (e: Exception) {
                    L.e(TAG, "Exception during resampling: $e")
                    // Any exception from resampling also drops this chunk through the same
                    // non-local return.
                    return
                }
            } else {
                voice
            }
        }
        // This takes the flag's old value before clearing it, so only the first chunk actually
        // sent gets streamFlag 1. Chunks dropped earlier do not use up that flag.
        val isDataChannel: Boolean = aiStream.isFirstAudioPacket.also {
            aiStream.isFirstAudioPacket = false
        }
        aiStream.sendAudioData(
            sessionId,
            StreamAudio().apply {
                payload = processedVoiceData
                streamFlag =
                    if (!isDataChannel) 2
                    else 1
                bitDepth = 16
                channels = 0
                codecType = 101
                // This must match the payload: 48000 Hz input is sent as 16000, while 8000 Hz
                // input is sent unchanged as 8000.
                sampleRate =
                    if (aiStream.originalSampleRate > 16000) 16000
                    else aiStream.originalSampleRate
                dataChannel = codeStr ?: "audio"
            },
            VoiceDataResultCallback(
                aiStream,
                isDataChannel,
                callback,
                onEndRecording,
                codeStr
            )
        )
        // Amplitudes come from the original chunk, not the resampled payload.
        aiStream.handleAudioAmplitudes(voice)
    }

    /**
     * 当语音检测结束时触发。
     */
    override fun onVoiceEnd() {
        L.i(TAG, "onVoiceEnd")
    }

    /**
     * 当语音检测过程中发生错误时触发。
     *
     * 处理流程：
     * 1. 在主线程中记录错误并通知回调
     * 2. 通过回调通知调用方错误详情：
     *    - errorCode：错误代码
     *    - errorMessage：可读的错误描述
     * 3. 调用结束录音处理函数
     *
     * @param errorCode 错误代码指示错误类型
     * @param errorMessage 人类可读的错误描述
     */
    override fun onVoiceDetectError(errorCode: Int, errorMessage: String?) {
        aiStream.mainHandler.post {
            L.i(
                TAG,
                "onVoiceDetectError $errorCode $errorMessage"
            )
            callback?.onError(errorCode, "Voice detection error: $errorMessage")
        }
        // This runs at once on the calling thread, while the error callback waits on the main
        // looper, so recording may end before the caller hears of the error.
        onEndRecording.invoke(codeStr, null)
    }
}
