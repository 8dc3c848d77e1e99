// Stand-in for the SDK's MP3 decoder: fed MP3 bytes in any pieces, it decodes each whole Layer III
// frame (MPEG 1, 2 or 2.5) through JLayer and returns the frames' PCM (16-bit little-endian,
// channels interleaved), keeping a partial frame for the next call. JLayer reads one stream that
// only ever holds whole frames.
package com.calverex.smart.mp3codec.api

import java.io.ByteArrayOutputStream
import java.io.InputStream
import javazoom.jl.decoder.Bitstream
import javazoom.jl.decoder.Decoder
import javazoom.jl.decoder.SampleBuffer

class ThingMP3DecodeResult(val packetData: ByteArray?, val sampleRate: Int, val channels: Int)

interface ThingMP3DecoderInterface {
  /** 0 when ready. */
  fun initialize(): Int
  /** The PCM of the whole frames now available, or null when there is none yet. */
  fun decodeData(data: ByteArray, length: Int): ThingMP3DecodeResult?
  fun destroy()
}

class ThingMP3Decoder : ThingMP3DecoderInterface {
  private var decoder: Decoder? = null
  private var bitstream: Bitstream? = null
  private val pending = ByteArrayOutputStream()

  /** The whole frames not yet read; empty reads as the end of the stream. */
  private val frames = object : InputStream() {
    val queue = java.util.ArrayDeque<Byte>()
    override fun read() = queue.poll()?.toInt()?.and(0xff) ?: -1
    override fun read(b: ByteArray, off: Int, len: Int): Int {
      if (queue.isEmpty()) return -1
      var n = 0
      while (n < len && queue.isNotEmpty()) b[off + n++] = queue.poll()
      return n
    }
    override fun available() = queue.size
  }

  override fun initialize(): Int {
    decoder = Decoder()
    return 0
  }

  /** The length of the Layer III frame whose header starts at [p], or -1 when none does. */
  private fun frameLength(b: ByteArray, p: Int): Int {
    if (p + 4 > b.size || b[p].toInt() and 0xff != 0xff || b[p + 1].toInt() and 0xe0 != 0xe0) return -1
    val version = b[p + 1].toInt() shr 3 and 3 // 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5
    val layer = b[p + 1].toInt() shr 1 and 3 // 1 Layer III
    val rateIx = b[p + 2].toInt() shr 4 and 15
    val srIx = b[p + 2].toInt() shr 2 and 3
    if (version == 1 || layer != 1 || rateIx == 0 || rateIx == 15 || srIx == 3) return -1
    val kbps = (if (version == 3) MPEG1_KBPS else MPEG2_KBPS)[rateIx]
    val sr = SAMPLE_RATES[srIx] shr (if (version == 3) 0 else if (version == 2) 1 else 2)
    val pad = b[p + 2].toInt() shr 1 and 1
    return (if (version == 3) 144000 else 72000) * kbps / sr + pad
  }

  override fun decodeData(data: ByteArray, length: Int): ThingMP3DecodeResult? {
    val dec = checkNotNull(decoder) { "decoder not initialized" }
    pending.write(data, 0, length)
    val buf = pending.toByteArray()
    var count = 0
    var p = 0
    while (p + 4 <= buf.size) {
      val len = frameLength(buf, p)
      if (len < 0) { p++; continue }
      if (p + len > buf.size) break
      for (i in p until p + len) frames.queue.add(buf[i])
      p += len
      count++
    }
    pending.reset()
    pending.write(buf, p, buf.size - p)
    if (count == 0) return null
    val pcm = ByteArrayOutputStream()
    val stream = bitstream ?: Bitstream(frames).also { bitstream = it }
    var rate = 0
    var channels = 0
    repeat(count) {
      val header = stream.readFrame() ?: return@repeat
      val out = dec.decodeFrame(header, stream) as SampleBuffer
      rate = out.sampleFrequency; channels = out.channelCount
      for (i in 0 until out.bufferLength) {
        val s = out.buffer[i].toInt()
        pcm.write(s and 0xff); pcm.write(s shr 8 and 0xff)
      }
      stream.closeFrame()
    }
    return ThingMP3DecodeResult(pcm.toByteArray(), rate, channels)
  }

  override fun destroy() {
    bitstream?.close()
    bitstream = null
    decoder = null
    pending.reset()
    frames.queue.clear()
  }

  private companion object {
    val MPEG1_KBPS = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)
    val MPEG2_KBPS = intArrayOf(0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)
    val SAMPLE_RATES = intArrayOf(44100, 48000, 32000)
  }
}
