// Stands in for Play services' Home service and Google's home cloud: the trait values it keeps are
// written and read in the client's cluster payload form.
package com.google.android.gms.home.service

import com.google.android.gms.internal.home.Base64Codec
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** Signed numbers are kept as Long, unsigned ones as ULong; structs as tag-to-value maps. */
internal object ClusterValues {

  /** Encodes [fields] (tag to value) as a cluster payload, in the text form objects carry. */
  fun encode(fields: Map<UInt, Any?>, traitId: String? = null): String {
    val writer = ProtoClusterWriter(false)
    // A Matter cluster's attributes are wrapped in the cluster's id, as its trait reads them.
    clusterOf(traitId)?.let { writer.wrapPayload(it) }
    writeFields(writer, fields)
    return writer.toString()
  }

  /** The cluster of a Matter trait id "home.matter.VVVV.traits.CCCC"; null for other traits. */
  private fun clusterOf(traitId: String?): ClusterId? {
    val match = traitId?.let { Regex("home\\.matter\\.([0-9a-f]{4})\\.traits\\.([0-9a-f]{4})").matchEntire(it) } ?: return null
    return ClusterId((match.groupValues[1].toUInt(16) shl 16) or match.groupValues[2].toUInt(16))
  }

  /** Decodes a cluster payload in text form into its fields (tag to value). */
  fun decode(text: String): Map<UInt, Any?> {
    val reader = ProtoClusterReader(false)
    reader.init(ProtoPayload(Base64Codec.zza(text)))
    @Suppress("UNCHECKED_CAST")
    return reader.readPayload().payload as Map<UInt, Any?>
  }

  private fun writeFields(writer: ClusterPayloadWriter, fields: Map<UInt, Any?>) {
    for ((tag, value) in fields) {
      when (value) {
        null -> writer.boolean.write(tag, null)
        is List<*> -> writeList(writer, tag, value)
        else -> write(writer, tag, value)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun write(writer: ClusterPayloadWriter, tag: UInt, value: Any) {
    when (value) {
      is Boolean -> writer.boolean.write(tag, value)
      is ULong -> writer.ulong.write(tag, value)
      is Long -> writer.long.write(tag, value)
      is Double -> writer.double.write(tag, value)
      is Float -> writer.float.write(tag, value)
      is String -> writer.string.write(tag, value)
      is ByteArray -> writer.bytearray.write(tag, value)
      is Map<*, *> -> writer.struct(FieldsAdapter).write(tag, value as Map<UInt, Any?>)
      else -> throw IllegalArgumentException("Unsupported value ${value::class.simpleName} at tag $tag")
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun writeList(writer: ClusterPayloadWriter, tag: UInt, values: List<*>) {
    when (values.firstOrNull { it != null }) {
      null, is String -> writer.string.writeList(tag, values as List<String>)
      is Boolean -> writer.boolean.writeList(tag, values as List<Boolean>)
      is ULong -> writer.ulong.writeList(tag, values as List<ULong>)
      is Long -> writer.long.writeList(tag, values as List<Long>)
      is Double -> writer.double.writeList(tag, values as List<Double>)
      is Map<*, *> -> writer.struct(FieldsAdapter).writeList(tag, values as List<Map<UInt, Any?>>)
      else -> throw IllegalArgumentException("Unsupported list at tag $tag")
    }
  }

  /** Writes and reads a struct given as its fields. */
  private object FieldsAdapter : StructAdapter<Map<UInt, Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun read(reader: ClusterPayloadReader): Map<UInt, Any?> =
      reader.readPayload().payload as Map<UInt, Any?>

    override fun write(writer: ClusterPayloadWriter, value: Map<UInt, Any?>) = writeFields(writer, value)
  }
}
