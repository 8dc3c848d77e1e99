package com.google.home.google

import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** The custom app data trait: no attributes of its own; commands on an entity's key/value data. */
public object CustomAppDataTrait {
  public const val ID: String = "home.internal.traits.CustomAppDataTrait"

  public interface Attributes {
    public companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes = AttributesImpl()

      override fun encode(payload: Attributes): ByteArray = ByteArray(0)
    }
  }

  public class AttributesImpl : Attributes

  /** A request on the data of [entityId] under [key] (tags 1, 2); [value] (tag 3) when it sets one. */
  public data class Request(val entityId: String, val key: String, val value: String? = null)

  /** The payload of a [Request], one field a tag. */
  public class RequestPayload(override val payload: Request) : PlatformTraitPayload<Request> {
    override val payloadParser: Parser<Request> =
      object : Parser<Request> {
        override fun parseFrom(byteArray: ByteArray): Request {
          val fields = ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
          return Request(
            fields.string.get(1u, "entityId"),
            fields.string.get(2u, "key"),
            fields.string.getOptionalNullable(3u, "value").orNull,
          )
        }

        override fun encode(payload: Request): ByteArray {
          val writer = ProtoClusterWriter()
          writer.string.write(1u, payload.entityId)
          writer.string.write(2u, payload.key)
          payload.value?.let { writer.string.write(3u, it) }
          return writer.payload.bytes
        }
      }
  }

  /** The response of the get command: the value (tag 1). */
  public object ValueParser : Parser<String?> {
    override fun parseFrom(byteArray: ByteArray): String? =
      ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload().string.getOptionalNullable(1u, "value").orNull

    override fun encode(payload: String?): ByteArray {
      val writer = ProtoClusterWriter()
      payload?.let { writer.string.write(1u, it) }
      return writer.payload.bytes
    }
  }

  public const val GET_CUSTOM_DATA_COMMAND: String = "$ID.GetCustomDataCommand"
  public const val UPDATE_CUSTOM_DATA_COMMAND: String = "$ID.UpdateCustomDataCommand"
  public const val DELETE_CUSTOM_DATA_COMMAND: String = "$ID.DeleteCustomDataCommand"
}
