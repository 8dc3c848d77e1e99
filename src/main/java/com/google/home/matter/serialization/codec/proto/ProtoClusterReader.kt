/*
 * Parses the bytes of a ProtoPayload into a map from tag to value, laid out as protobuf-style
 * tag/value fields. init must run first. It records the last scope string found and keeps each
 * field entry, keyed by the tag read from inside that entry. unwrapPayload then checks that scope.
 * readPayload decodes each entry in wire order and hands struct values to a fresh nested reader,
 * together with the adapter registered for that tag. List elements are decoded with the same
 * adapter, so one map entry covers a whole list of structs.
 */
package com.google.home.matter.serialization.codec.proto

import com.google.home.matter.serialization.ClusterPayload
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ScopedId
import com.google.home.matter.serialization.SerializedPayload
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoPayload.Companion as P

/**
 * Reads a [ProtoPayload]. With [strictExplicitTagValidation], a payload wrapped in another scope
 * than the one expected, or in none, is rejected.
 */
public class ProtoClusterReader(public val strictExplicitTagValidation: Boolean = true) :
  ClusterPayloadReader {
  /**
   * The last scope string init saw, or null when the payload has none.
   */
  private var scope: String? = null
  /**
   * Entries in wire order, each paired with the tag read from inside it; the same tag may occur
   * more than once.
   */
  private var fields: List<Pair<UInt, ByteArray>> = emptyList()

  override fun init(payload: SerializedPayload) {
    val input = CodedInputStream.newInstance((payload as ProtoPayload).bytes)
    val read = mutableListOf<Pair<UInt, ByteArray>>()
    // Cleared first so that a reused reader does not keep the scope of the previous payload.
    scope = null
    while (true) {
      val tag = input.readTag()
      when {
        tag == 0 -> break
        // A later scope field overwrites an earlier one.
        tag == wireTag(P.SCOPE) -> scope = String(input.readByteArray(), Charsets.UTF_8)
        tag == wireTag(P.FIELD) -> {
          val entry = input.readByteArray()
          read += entryTag(entry) to entry
        }
        else -> input.skipField(tag)
      }
    }
    // Assigned only after the whole payload has been scanned.
    fields = read
  }

  override fun unwrapPayload(id: ScopedId) {
    // A payload with no scope leaves scope null, and null never equals id.toString(), so strict
    // mode rejects unwrapped payloads too. Non-strict mode skips the check entirely.
    if (strictExplicitTagValidation && scope != id.toString()) {
      throw IllegalArgumentException("Payload is wrapped in $scope, expected $id")
    }
  }

  override fun readPayload(structAdapters: Map<*, StructAdapter<*>>): ClusterPayload {
    @Suppress("UNCHECKED_CAST") val adapters = structAdapters as Map<Any?, StructAdapter<*>>
    // Keys follow wire order. A repeated tag overwrites the earlier value but keeps its first
    // position.
    val values = LinkedHashMap<UInt, Any?>()
    for ((tag, entry) in fields) {
      values[tag] = decodeValue(entry, adapters[tag])
    }
    @Suppress("UNCHECKED_CAST") return ClusterPayload(values as Map<UInt, Any>)
  }

  private fun entryTag(entry: ByteArray): UInt {
    val input = CodedInputStream.newInstance(entry)
    while (true) {
      val tag = input.readTag()
      if (tag == 0) throw IllegalArgumentException("Field without a tag")
      // Matches only field 1 with the varint wire type. The Long is truncated to its low 32 bits
      // by toUInt.
      if (tag == (P.TAG shl 3)) return input.readRawVarint64().toUInt()
      input.skipField(tag)
    }
  }

  /** Decodes the value held in [message]: the last value field wins. */
  private fun decodeValue(message: ByteArray, adapter: StructAdapter<*>?): Any? {
    val input = CodedInputStream.newInstance(message)
    var value: Any? = null
    while (true) {
      val tag = input.readTag()
      if (tag == 0) break
      value =
        when (tag ushr 3) {
          P.UNSIGNED -> input.readRawVarint64().toULong()
          // Zigzag decode: 1 gives 0 xor -1 = -1, and 2 gives 1 xor 0 = 1, which mirrors the
          // writer's encoding.
          P.SIGNED -> input.readRawVarint64().let { (it ushr 1) xor -(it and 1) }
          P.BOOLEAN -> input.readRawVarint64() != 0L
          P.FLOAT -> Float.fromBits(input.readRawLittleEndian32())
          P.DOUBLE -> Double.fromBits(input.readRawLittleEndian64())
          P.STRING -> String(input.readByteArray(), Charsets.UTF_8)
          P.BYTES -> input.readByteArray()
          P.STRUCT -> decodeStruct(input.readByteArray(), adapter)
          // Consumes the dummy varint that the writer puts after the null marker.
          P.NULL -> null.also { input.readRawVarint64() }
          P.LIST -> decodeList(input.readByteArray(), adapter)
          else -> {
            input.skipField(tag)
            // An unknown field keeps whatever value was decoded before it.
            value
          }
        }
    }
    return value
  }

  private fun decodeList(message: ByteArray, adapter: StructAdapter<*>?): List<Any?> {
    val input = CodedInputStream.newInstance(message)
    val list = mutableListOf<Any?>()
    while (true) {
      val tag = input.readTag()
      if (tag == 0) break
      // Each element is its own message and is decoded like a field value, using the list's
      // adapter.
      if (tag == wireTag(P.ELEMENT)) list += decodeValue(input.readByteArray(), adapter)
      else input.skipField(tag)
    }
    return list
  }

  private fun decodeStruct(bytes: ByteArray, adapter: StructAdapter<*>?): Any? {
    // A separate reader leaves this reader's scope and fields untouched.
    val reader = ProtoClusterReader(strictExplicitTagValidation).apply { init(ProtoPayload(bytes)) }
    // With no adapter, the nested raw map from tag to value is returned instead.
    return adapter?.read(reader) ?: reader.readPayload().payload
  }

  /**
   * Builds a wire tag with the field number in the high bits and the length-delimited wire type in
   * the low three bits.
   */
  private fun wireTag(field: Int) = (field shl 3) or CodedInputStream.WIRE_LENGTH_DELIMITED
}
