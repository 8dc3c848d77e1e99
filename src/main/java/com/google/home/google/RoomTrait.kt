/*
 * Models a room's two text attributes, its name and its structure object id, and converts them to
 * and from proto-encoded bytes, with the name at tag 1 and the structure id at tag 2. Parsing
 * yields an AttributesImpl, and MutableAttributes copies one so that its name can be changed. The
 * default command takes no arguments and returns nothing, so its response parser discards whatever
 * bytes it gets.
 */
package com.google.home.google

import com.google.home.CommandDescriptor
import com.google.home.Field
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** Attributes and the one command of the internal Room trait: a room's name and its structure. */
public object RoomTrait {
  public interface Attributes {
    public val Name: String
    public val structureObjectId: String

    /** One payload field a tag: 1 Name, 2 structureObjectId. */
    public companion object : Parser<Attributes> {
      /**
       * A field that is missing from the payload, or present as null, comes back as an empty
       * string, so a parse never yields a null name or id.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val fields = ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
        return AttributesImpl(
          fields.string.getOptionalNullable(1u, "Name").orNull ?: "",
          fields.string.getOptionalNullable(2u, "structureObjectId").orNull ?: "",
        )
      }

      override fun encode(payload: Attributes): ByteArray {
        val writer = ProtoClusterWriter()
        writer.string.write(1u, payload.Name)
        writer.string.write(2u, payload.structureObjectId)
        return writer.payload.bytes
      }
    }
  }

  public open class AttributesImpl(override val Name: String = "", override val structureObjectId: String = "") :
    Attributes {
    /**
     * Any Attributes holding the same two values compares equal. A MutableAttributes and an
     * AttributesImpl with the same name and id are therefore equal and have the same hash.
     */
    override fun equals(other: Any?): Boolean =
      other is Attributes && Name == other.Name && structureObjectId == other.structureObjectId

    override fun hashCode(): Int = Name.hashCode() * 31 + structureObjectId.hashCode()

    override fun toString(): String = "Room(Name=$Name, structureObjectId=$structureObjectId)"
  }

  /** A copy of [attributes] whose name an update may change. */
  public class MutableAttributes(attributes: Attributes) :
    AttributesImpl(attributes.Name, attributes.structureObjectId) {
    /**
     * Replaces the inherited name with a mutable property of its own. equals, hashCode and
     * toString read the name through this property, so they reflect a changed name, while
     * structureObjectId stays fixed.
     */
    override var Name: String = attributes.Name
  }

  /** The trait's default command: no arguments, no answer. */
  public object RoomTraitDefaultCommand : CommandDescriptor {
    override val commandId: String = "home.internal.traits.RoomTrait.RoomTraitDefaultCommand"
    override val commandName: String = "RoomTraitDefaultCommand"
    override val requestId = null
    override val responseId = null
    override val fields: Map<UInt, Field> = emptyMap()
    override val responseFields: Map<UInt, Field> = emptyMap()

    override fun getCommandRequestFieldById(tagId: UInt): Field? = null

    override fun getCommandRequestFieldByName(name: String): Field? = null

    public class RoomTraitDefaultCommandResponse

    public class RequestPayload : PlatformTraitPayload<Unit> {
      override val payloadParser: Parser<Unit> = NoOpParser()
      override val payload: Unit = Unit
    }

    /**
     * Ignores the bytes it is given and returns a fresh response. Encoding any response gives an
     * empty array.
     */
    public class ResponseParser : Parser<RoomTraitDefaultCommandResponse> {
      override fun parseFrom(byteArray: ByteArray): RoomTraitDefaultCommandResponse = RoomTraitDefaultCommandResponse()

      override fun encode(payload: RoomTraitDefaultCommandResponse): ByteArray = ByteArray(0)
    }
  }
}
