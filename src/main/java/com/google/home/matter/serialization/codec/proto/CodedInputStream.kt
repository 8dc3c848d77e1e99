/*
 * Reads and writes protocol-buffer wire data over byte arrays. CodedInputStream moves a cursor pos
 * through one buffer, and every read is bounded by limit rather than the buffer's end. To read a
 * nested length-delimited field, call pushLimit, read up to isAtEnd, then pass the returned value
 * to popLimit to restore the outer bound. CodedOutput appends to a growing stream and writes tags
 * as the field number shifted left by 3 with the wire type in the low 3 bits, the form skipField
 * decodes with tag and 7.
 */
package com.google.home.matter.serialization.codec.proto

/** Reads protocol-buffer wire data: varints, fixed values, length-delimited fields. */
public class CodedInputStream private constructor(private val buffer: ByteArray) {
  private var pos = 0
  /**
   * Starts at the buffer's size; pushLimit can only lower it.
   */
  private var limit = buffer.size

  public val isAtEnd: Boolean
    get() = pos >= limit

  /** The next field's tag, or 0 at the end of the data or the current limit. */
  public fun readTag(): Int = if (isAtEnd) 0 else readRawVarint32()

  public fun readRawVarint64(): Long {
    var result = 0L
    var shift = 0
    // Each byte gives 7 low bits, and a set high bit means another byte follows; for example 0xAC
    // 0x02 gives 44 or (2 shl 7) = 300. After ten bytes without an ending byte, the loop stops and
    // the read fails.
    while (shift < 64) {
      val b = readRawByte().toInt()
      result = result or ((b and 0x7F).toLong() shl shift)
      if (b and 0x80 == 0) return result
      shift += 7
    }
    throw IllegalStateException("Malformed varint")
  }

  /**
   * Keeps only the low 32 bits of the decoded value.
   */
  public fun readRawVarint32(): Int = readRawVarint64().toInt()

  public fun readRawByte(): Byte {
    if (pos >= limit) throw IllegalStateException("Truncated message")
    return buffer[pos++]
  }

  public fun readRawBytes(size: Int): ByteArray {
    if (size < 0 || size > limit - pos) throw IllegalStateException("Truncated message")
    return buffer.copyOfRange(pos, pos + size).also { pos += size }
  }

  public fun readRawLittleEndian32(): Int {
    var result = 0
    // The first byte is the least significant, so 01 00 00 00 reads as 1.
    for (i in 0 until 4) result = result or ((readRawByte().toInt() and 0xFF) shl (8 * i))
    return result
  }

  public fun readRawLittleEndian64(): Long {
    var result = 0L
    for (i in 0 until 8) result = result or ((readRawByte().toLong() and 0xFF) shl (8 * i))
    return result
  }

  /** The bytes of a length-delimited field. */
  public fun readByteArray(): ByteArray = readRawBytes(readRawVarint32())

  /** Lets reading go only [byteLimit] bytes further; gives the limit to restore with [popLimit]. */
  public fun pushLimit(byteLimit: Int): Int {
    val newLimit = pos + byteLimit
    // A new limit past the current one throws, so nested limits only ever narrow.
    if (byteLimit < 0 || newLimit > limit) throw IllegalStateException("Truncated message")
    return limit.also { limit = newLimit }
  }

  public fun popLimit(oldLimit: Int) {
    limit = oldLimit
  }

  /** Skips the field whose [tag] was just read; false for an end-group tag. */
  public fun skipField(tag: Int): Boolean {
    when (tag and 7) {
      WIRE_VARINT -> readRawVarint64()
      WIRE_FIXED64 -> readRawBytes(8)
      WIRE_LENGTH_DELIMITED -> readRawBytes(readRawVarint32())
      WIRE_START_GROUP -> {
        while (true) {
          val next = readTag()
          // Stops at the end of the data (tag 0) or at the end-group tag, which skipField reports
          // as false.
          if (next == 0 || !skipField(next)) break
        }
      }
      WIRE_END_GROUP -> return false
      WIRE_FIXED32 -> readRawBytes(4)
      else -> throw IllegalStateException("Invalid wire type ${tag and 7}")
    }
    return true
  }

  public companion object {
    internal const val WIRE_VARINT = 0
    internal const val WIRE_FIXED64 = 1
    internal const val WIRE_LENGTH_DELIMITED = 2
    internal const val WIRE_START_GROUP = 3
    internal const val WIRE_END_GROUP = 4
    internal const val WIRE_FIXED32 = 5

    @JvmStatic
    public fun newInstance(buffer: ByteArray): CodedInputStream = CodedInputStream(buffer)
  }
}

/** Writes protocol-buffer wire data, the counterpart of [CodedInputStream]. */
internal class CodedOutput {
  private val out = java.io.ByteArrayOutputStream()

  fun writeVarint(value: Long) {
    var v = value
    // Uses ushr so a negative value still ends, after ten bytes; 300 is written as 0xAC 0x02.
    while (v and 0x7FL.inv() != 0L) {
      out.write(((v and 0x7F) or 0x80).toInt())
      v = v ushr 7
    }
    out.write(v.toInt())
  }

  /**
   * For example, field 2 length-delimited gives (2 shl 3) or 2 = 18.
   */
  fun writeTag(field: Int, wireType: Int) = writeVarint(((field shl 3) or wireType).toLong())

  fun writeBytes(field: Int, bytes: ByteArray) {
    writeTag(field, CodedInputStream.WIRE_LENGTH_DELIMITED)
    writeVarint(bytes.size.toLong())
    out.write(bytes)
  }

  fun writeFixed(field: Int, value: Long, size: Int) {
    writeTag(field, if (size == 4) CodedInputStream.WIRE_FIXED32 else CodedInputStream.WIRE_FIXED64)
    // Writes the low byte first, the order readRawLittleEndian32/64 expect.
    for (i in 0 until size) out.write(((value ushr (8 * i)) and 0xFF).toInt())
  }

  fun toByteArray(): ByteArray = out.toByteArray()
}
