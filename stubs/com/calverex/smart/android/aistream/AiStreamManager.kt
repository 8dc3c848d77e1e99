// Stand-in for the AI stream SDK's stream manager and the AI server behind it, in memory: PCM
// resampling, and audio packets of a session, which the server keeps in order (a session must
// open with a first packet, flag 1).
package com.calverex.smart.android.aistream

import com.calverex.smart.android.aistream.data.StreamAudio
import com.calverex.smart.cloud.ThingCloud
import java.nio.ByteBuffer
import java.nio.ByteOrder

interface IStreamSendCallback {
  fun onSuccess()
  fun onError(code: Int, message: String?)
}

class AiStreamManager {
  /** Packets the server received, by session. */
  val sessions = LinkedHashMap<String, MutableList<StreamAudio>>()

  /** 16-bit mono PCM from [fromRate] to [toRate], by linear interpolation. */
  fun resamplePcm(pcm: ByteArray, fromRate: Int, toRate: Int): ByteArray? {
    if (fromRate <= 0 || toRate <= 0 || pcm.size < 2) return null
    val src = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
    val n = src.remaining()
    val m = (n.toLong() * toRate / fromRate).toInt()
    val out = ByteBuffer.allocate(m * 2).order(ByteOrder.LITTLE_ENDIAN)
    for (i in 0 until m) {
      val pos = i.toDouble() * fromRate / toRate
      val j = pos.toInt().coerceAtMost(n - 1)
      val next = src.get((j + 1).coerceAtMost(n - 1)).toDouble()
      out.putShort((src.get(j) + (next - src.get(j)) * (pos - j)).toInt().toShort())
    }
    return out.array()
  }

  fun sendAudio(sessionId: String, audio: StreamAudio, callback: IStreamSendCallback?) = ThingCloud.post {
    val list = sessions[sessionId]
    when {
      audio.streamFlag == 1 -> { sessions[sessionId] = mutableListOf(audio); callback?.onSuccess() }
      list == null -> callback?.onError(40001, "session $sessionId has no first packet")
      else -> { list += audio; callback?.onSuccess() }
    }
  }
}
