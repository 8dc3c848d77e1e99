package com.google.home.google

import com.google.home.CommandDescriptor
import com.google.home.Field
import com.google.home.matter.serialization.ClusterPayload
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** The tagged fields of a platform trait's payload; [structs] read the struct fields of those tags. */
internal fun readPlatformPayload(bytes: ByteArray, structs: Map<UInt, StructAdapter<*>> = emptyMap()): ClusterPayload =
  ProtoClusterReader().apply { init(ProtoPayload(bytes)) }.readPayload(structs)

/** A parser of a platform trait's payload written and read field by field with tags. */
internal fun <T> platformParser(
  structs: Map<UInt, StructAdapter<*>> = emptyMap(),
  write: ProtoClusterWriter.(T) -> Unit,
  read: ClusterPayload.() -> T,
): Parser<T> =
  object : Parser<T> {
    override fun parseFrom(byteArray: ByteArray): T = readPlatformPayload(byteArray, structs).read()

    override fun encode(payload: T): ByteArray = ProtoClusterWriter().apply { write(payload) }.payload.bytes
  }

/** A request [payload] that [payloadParser] encodes. */
class PlatformRequest<T>(override val payload: T, override val payloadParser: Parser<T>) : PlatformTraitPayload<T>

/** A platform trait's command: its id is the trait's id and [commandName]; [requestFields] are its arguments. */
open class PlatformCommand(traitId: String, override val commandName: String, requestFields: List<Field> = emptyList()) :
  CommandDescriptor {
  override val commandId: String = "$traitId.$commandName"
  override val fields: Map<UInt, Field> = requestFields.associateBy { it.tag }
  override val responseFields: Map<UInt, Field> = emptyMap()
  override val requestId: ScopedCommandId? = null
  override val responseId: ScopedCommandId? = null

  override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

  override fun getCommandRequestFieldByName(name: String): Field? = fields.values.firstOrNull { it.fieldName == name }
}

/**
 * A request whose non-null field values travel by their fields' tags: texts, lists of texts,
 * platform enums (by id) and structs (by the field's descriptor, a [StructAdapter]).
 */
class PlatformFieldsRequest(vararg fields: Pair<Field, Any?>) : PlatformTraitPayload<Map<Field, Any?>> {
  override val payload: Map<Field, Any?> = fields.toMap()

  @Suppress("UNCHECKED_CAST")
  override val payloadParser: Parser<Map<Field, Any?>> =
    platformParser(
      payload.keys.filter { it.descriptor is StructAdapter<*> }.associate { it.tag to it.descriptor as StructAdapter<*> },
      { values ->
        for ((field, value) in values) {
          when (value) {
            null -> {}
            is String -> string.write(field.tag, value)
            is List<*> -> string.writeList(field.tag, value as List<String>)
            is PlatformEnum -> ulong.write(field.tag, value.id)
            else -> struct(field.descriptor as StructAdapter<Any>).write(field.tag, value)
          }
        }
      },
      { this@PlatformFieldsRequest.payload.keys.associateWith { payload[it.tag] } },
    )
}

/** Reads and writes a list of structs (tag 1) with [adapter]. */
internal inline fun <reified S : Any> structListParser(adapter: StructAdapter<S>): Parser<List<S>> =
  platformParser(mapOf(1u to adapter), { struct(adapter).writeList(1u, it) }, {
    RawFieldReaderNoDefault(S::class).getOptionalNullableList(1u, S::class.simpleName ?: "").orNull ?: emptyList()
  })

/** A response that carries no field: [create] makes it. */
internal fun <T> emptyResponseParser(create: () -> T): Parser<T> = platformParser(write = {}, read = { create() })
