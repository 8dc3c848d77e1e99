package com.calverex.pieces

import java.io.ByteArrayOutputStream

/**
 * Writes a small MP3 (MPEG-1 Layer III, 44100 Hz, mono, 64 kbit/s) whose frames each hold one
 * spectral line near [hz]: the line is coded in the count1 region with quad table B, so no other
 * Huffman table is needed. [gain] is the global gain (210 gives the line the value 1.0).
 */
object Mp3Tone {
    const val SAMPLE_RATE = 44100
    private const val FRAME_BYTES = 208 // 144000 * 64 / 44100

    private class Bits(size: Int) {
        val bytes = ByteArray(size)
        var pos = 0
        fun put(value: Int, n: Int) {
            for (i in n - 1 downTo 0) {
                if (value shr i and 1 == 1) bytes[pos / 8] = (bytes[pos / 8].toInt() or (0x80 shr pos % 8)).toByte()
                pos++
            }
        }
    }

    fun frames(seconds: Double, hz: Double = 440.0, gain: Int = 205): ByteArray {
        val line = (hz * 2 * 576 / SAMPLE_RATE).toInt().coerceIn(0, 575)
        val quads = line / 4
        val partBits = quads * 4 + 4 + 1
        val out = ByteArrayOutputStream()
        repeat((seconds * SAMPLE_RATE / 1152).toInt().coerceAtLeast(1)) {
            val b = Bits(FRAME_BYTES)
            b.put(0xFFFB, 16); b.put(5, 4); b.put(0, 2); b.put(0, 2); b.put(3, 2); b.put(0, 6)
            b.put(0, 9); b.put(0, 5); b.put(0, 4) // main_data_begin, private bits, scfsi
            repeat(2) {
                b.put(partBits, 12); b.put(0, 9); b.put(gain, 8); b.put(0, 4); b.put(0, 1)
                b.put(0, 15); b.put(0, 4); b.put(0, 3); b.put(0, 1); b.put(0, 1); b.put(1, 1)
            }
            repeat(2) {
                repeat(quads) { b.put(0xF, 4) } // (0,0,0,0)
                b.put(15 - (1 shl (3 - line % 4)), 4) // the line's quad with one value 1
                b.put(0, 1) // its sign: positive
            }
            out.write(b.bytes)
        }
        return out.toByteArray()
    }
}
