package com.calverex.sdk.aistream

import com.calverex.smart.android.aistream.IStreamSendCallback

/**
 * The answer to one sent audio packet. A packet that fails ends the recording and the caller
 * hears of the error on the main thread; a failed first packet lets the next one open the stream.
 */
internal class VoiceDataResultCallback(
    private val aiStream: ThingAiStream,
    private val isFirstPacket: Boolean,
    private val callback: StreamResultCallback?,
    private val onEndRecording: (codeStr: String, callback: StreamResultCallback?) -> Unit,
    private val codeStr: String
) : IStreamSendCallback {
    override fun onSuccess() {}

    override fun onError(code: Int, message: String?) {
        if (isFirstPacket) aiStream.isFirstAudioPacket = true
        aiStream.mainHandler.post { callback?.onError(code, "Send audio error: $message") }
        onEndRecording(codeStr, null)
    }
}
