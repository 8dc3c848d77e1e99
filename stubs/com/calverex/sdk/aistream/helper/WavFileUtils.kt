// Stand-in for the AI stream SDK's WAV writer: a PCM WAV file in the app's files, its header sizes
// brought up to date with each write.
package com.calverex.sdk.aistream.helper

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WavFileUtils {
  var file: File? = null
    private set
  private var raf: RandomAccessFile? = null
  private var dataBytes = 0

  fun createWavFile(context: Context?, name: String, sampleRate: Int, channels: Int, bitsPerSample: Int) {
    val f = File(context!!.filesDir, name)
    raf = RandomAccessFile(f, "rw").apply {
      setLength(0)
      val h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
      h.put("RIFF".toByteArray()).putInt(36).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
        .putInt(sampleRate).putInt(sampleRate * channels * bitsPerSample / 8).putShort((channels * bitsPerSample / 8).toShort())
        .putShort(bitsPerSample.toShort()).put("data".toByteArray()).putInt(0)
      write(h.array())
    }
    file = f
  }

  fun writeAudioData(data: ByteArray, length: Int) {
    val r = raf ?: return
    r.seek(44L + dataBytes); r.write(data, 0, length); dataBytes += length
    r.seek(4); r.write(le(36 + dataBytes)); r.seek(40); r.write(le(dataBytes))
  }

  private fun le(v: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array()

  fun close() = raf?.close()
}
