/*
 * Encodes cluster fields into the layout that ProtoClusterReader parses. Every typed FieldWriter
 * is a Writer that wraps one encode lambda. Each write appends one field-2 entry to the shared out
 * buffer, holding the field tag and then either the encoded value or a null marker. wrapPayload
 * adds the scope field. A struct is written by a fresh writer, and its bytes are embedded as one
 * value. The payload property copies the buffer afresh on every read.
 */
package com.google.home.matter.serialization.codec.proto

import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.FieldWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoPayload.Companion as P

/** Writes a [ProtoPayload]; [toString] gives it in Base64. */
public class ProtoClusterWriter(override val strictOperationValidation: Boolean = true) :
  ClusterPayloadWriter {
  /**
   * Shared by every Writer of this instance, so fields appear in the order the write calls are
   * made.
   */
  private val out = CodedOutput()

  /** The payload written so far. */
  public val payload: ProtoPayload
    get() = ProtoPayload(out.toByteArray())

  override fun toString(): String = payload.toString()

  override fun wrapPayload(id: ScopedId) {
    // Under strict validation the reader compares this string with the id it expects.
    out.writeBytes(P.SCOPE, id.toString().toByteArray(Charsets.UTF_8))
  }

  private inner class Writer<T>(private val encode: (CodedOutput, T) -> Unit) : FieldWriter<T> {
    /**
     * The entry is built in a scratch buffer so that it can be written length-prefixed under field
     * 2. The tag goes first, and the reader's entryTag looks for it.
     */
    private fun entry(tag: UInt, body: (CodedOutput) -> Unit) {
      val entry = CodedOutput()
      entry.writeTag(P.TAG, CodedInputStream.WIRE_VARINT)
      entry.writeVarint(tag.toLong())
      body(entry)
      out.writeBytes(P.FIELD, entry.toByteArray())
    }

    private fun encodeOrNull(target: CodedOutput, value: T?) {
      if (value == null) {
        // Null is a field of its own followed by a dummy 0 varint. The reader consumes the varint
        // and decodes the field to null.
        target.writeTag(P.NULL, CodedInputStream.WIRE_VARINT)
        target.writeVarint(0)
      } else {
        encode(target, value)
      }
    }

    override fun write(tag: UInt, value: T?) = entry(tag) { encodeOrNull(it, value) }

    /**
     * An absent value writes no entry at all, so the reader finds the tag missing rather than
     * null.
     */
    override fun write(tag: UInt, value: OptionalValue<T?>) {
      if (value.isPresent) write(tag, value.value)
    }

    override fun writeList(tag: UInt, value: List<T>?) =
      entry(tag) { target ->
        if (value == null) {
          // A null list becomes the null marker. An empty list instead writes a list field with no
          // elements, which the reader decodes to an empty list.
          encodeOrNull(target, null)
        } else {
          val list = CodedOutput()
          for (element in value) {
            val item = CodedOutput()
            encodeOrNull(item, element)
            // Each element is wrapped in its own message, so null elements and nested structs keep
            // their bounds.
            list.writeBytes(P.ELEMENT, item.toByteArray())
          }
          target.writeBytes(P.LIST, list.toByteArray())
        }
      }

    override fun writeList(tag: UInt, value: OptionalValue<List<T>?>) {
      if (value.isPresent) writeList(tag, value.value)
    }
  }

  private fun <T> unsigned(raw: (T) -> ULong) =
    Writer<T> { o, v ->
      o.writeTag(P.UNSIGNED, CodedInputStream.WIRE_VARINT)
      // toLong keeps the bits, so ULong.MAX_VALUE is written as -1 and the reader's toULong
      // restores it.
      o.writeVarint(raw(v).toLong())
    }

  private fun <T> signed(raw: (T) -> Long) =
    Writer<T> { o, v ->
      val n = raw(v)
      o.writeTag(P.SIGNED, CodedInputStream.WIRE_VARINT)
      // Zigzag encode: -1 becomes (-2) xor (-1) = 1, and 1 becomes 2, so values near zero stay as
      // short varints whatever their sign.
      o.writeVarint((n shl 1) xor (n shr 63))
    }

  override val ulong: FieldWriter<ULong> = unsigned { it }
  override val uint: FieldWriter<UInt> = unsigned { it.toULong() }
  override val ushort: FieldWriter<UShort> = unsigned { it.toULong() }
  override val ubyte: FieldWriter<UByte> = unsigned { it.toULong() }
  override val long: FieldWriter<Long> = signed { it }
  override val int: FieldWriter<Int> = signed { it.toLong() }
  override val short: FieldWriter<Short> = signed { it.toLong() }
  override val byte: FieldWriter<Byte> = signed { it.toLong() }

  override val boolean: FieldWriter<Boolean> =
    Writer<Boolean> { o, v ->
      o.writeTag(P.BOOLEAN, CodedInputStream.WIRE_VARINT)
      o.writeVarint(if (v) 1 else 0)
    }

  /**
   * Writes the raw IEEE bits in 4 bytes. The reader reads them as a little-endian 32-bit value and
   * passes that to Float.fromBits.
   */
  override val float: FieldWriter<Float> =
    Writer<Float> { o, v -> o.writeFixed(P.FLOAT, v.toRawBits().toLong(), 4) }

  override val double: FieldWriter<Double> =
    Writer<Double> { o, v -> o.writeFixed(P.DOUBLE, v.toRawBits(), 8) }

  override val string: FieldWriter<String> =
    Writer<String> { o, v -> o.writeBytes(P.STRING, v.toByteArray(Charsets.UTF_8)) }

  override val bytearray: FieldWriter<ByteArray> = Writer<ByteArray> { o, v -> o.writeBytes(P.BYTES, v) }

  /**
   * An enum is written as the raw unsigned value its adapter gives.
   */
  override fun <T : ClusterEnum> enum(adapter: EnumAdapter<T>): FieldWriter<T> =
    unsigned { adapter.toRaw(it) }

  /**
   * A bitmap is flattened to one unsigned value.
   */
  override fun <T> bitmap(adapter: BitmapAdapter<T>): FieldWriter<T> =
    unsigned { com.google.home.matter.serialization.Bitmap.toRaw(adapter.toRaw(it)) }

  override fun <T> struct(adapter: StructAdapter<T>): FieldWriter<T> =
    Writer<T> { o, v ->
      val nested = ProtoClusterWriter(strictOperationValidation)
      adapter.write(nested, v)
      o.writeBytes(P.STRUCT, nested.out.toByteArray())
    }
}
