/*
 * Defines a platform trait carrying a component's name and part id, with a parser that moves them
 * to and from proto field tags, a mutable copy for renaming, and a rename command. Parsing reads
 * tags 1 and 2 as optional and falls back to empty strings, while encoding always writes both, so
 * an absent field and an empty one read back the same. The rename command describes its single
 * request field by tag and name, and encodes that field only when it is set.
 */
package com.google.home.google

import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** Attributes and commands of the component metadata trait: a component's name and part id. */
public object ComponentMetadataTrait {
  public const val ID: String = "home.platform.traits.device.ComponentMetadataTrait"

  public interface Attributes {
    public val name: String
    public val partId: String

    /** One payload field a tag: 1 name, 2 partId. */
    public companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val fields = ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
        return AttributesImpl(
          fields.string.getOptionalNullable(1u, "name").orNull ?: "",
          fields.string.getOptionalNullable(2u, "partId").orNull ?: "",
        )
      }

      override fun encode(payload: Attributes): ByteArray {
        val writer = ProtoClusterWriter()
        writer.string.write(1u, payload.name)
        writer.string.write(2u, payload.partId)
        return writer.payload.bytes
      }
    }
  }

  public open class AttributesImpl(override val name: String = "", override val partId: String = "") : Attributes {
    /**
     * Equality accepts any Attributes, so a MutableAttributes and an AttributesImpl with the same
     * name and part id compare equal, and hashCode uses the same two fields to stay consistent
     * with that.
     */
    override fun equals(other: Any?): Boolean = other is Attributes && name == other.name && partId == other.partId

    override fun hashCode(): Int = name.hashCode() * 31 + partId.hashCode()

    override fun toString(): String = "ComponentMetadata(name=$name, partId=$partId)"
  }

  /** A copy of [attributes] whose name an update may change. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes.name, attributes.partId) {
    /**
     * Redeclares name as a var starting from the copied value; equals, hashCode and toString read
     * it through the property, so they follow later renames.
     */
    override var name: String = attributes.name
  }

  /** Renames the component. */
  public object UpdateNameCommand : CommandDescriptor {
    override val commandId: String = "$ID.UpdateNameCommand"
    override val commandName: String = "UpdateNameCommand"
    override val requestId = null
    override val responseId = null
    /**
     * The map is keyed by tag, so its one entry sits under 1.
     */
    override val fields: Map<UInt, Field> = UpdateNameCommandRequest.CommandFields.entries.associateBy { it.tag }
    override val responseFields: Map<UInt, Field> = emptyMap()

    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    /**
     * Matches on fieldName, e.g. "name" finds Name; an unknown name gives null.
     */
    override fun getCommandRequestFieldByName(name: String): Field? = fields.values.firstOrNull { it.fieldName == name }

    public class UpdateNameCommandRequest(public val name: String? = null) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        Name("name", 1u, "String", Type.String),
      }
    }

    /** The command's response carries nothing. */
    public class UpdateNameCommandResponse

    public class RequestPayload(name: String? = null) : PlatformTraitPayload<UpdateNameCommandRequest> {
      override val payload: UpdateNameCommandRequest = UpdateNameCommandRequest(name)
      override val payloadParser: Parser<UpdateNameCommandRequest> =
        object : Parser<UpdateNameCommandRequest> {
          override fun parseFrom(byteArray: ByteArray): UpdateNameCommandRequest =
            UpdateNameCommandRequest(
              ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
                .string.getOptionalNullable(1u, "name").orNull
            )

          override fun encode(payload: UpdateNameCommandRequest): ByteArray {
            val writer = ProtoClusterWriter()
            // A null name writes no field, and parseFrom then yields null again through orNull, so
            // null round-trips as null rather than as an empty string.
            payload.name?.let { writer.string.write(1u, it) }
            return writer.payload.bytes
          }
        }
    }

    public class ResponseParser : Parser<UpdateNameCommandResponse> {
      /**
       * The response is empty: the bytes are ignored and encoding produces no bytes.
       */
      override fun parseFrom(byteArray: ByteArray): UpdateNameCommandResponse = UpdateNameCommandResponse()

      override fun encode(payload: UpdateNameCommandResponse): ByteArray = ByteArray(0)
    }
  }
}
