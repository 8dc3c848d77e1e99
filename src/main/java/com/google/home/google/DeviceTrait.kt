/*
 * Converts the internal Device trait's name, structure id and room id to and from a protobuf-based
 * cluster payload. parseFrom reads tags 1, 2 and 3 into an AttributesImpl and encode writes the
 * same tags; MutableAttributes copies a value so that setName can change only its name.
 */
package com.google.home.google

import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** Attributes of the internal Device trait: the device's name and where it stands. */
public object DeviceTrait {
  /**
   * A string id, unlike the numeric ClusterId values of the Matter traits.
   */
  public const val ID: String = "home.internal.traits.DeviceTrait"

  public interface Attributes {
    public val name: String?
    public val structureObjectId: String?
    public val roomObjectId: String?

    /** Reads and writes the attributes as one payload field a tag (1 name, 2 structure, 3 room). */
    public companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val payload = ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
        // Tags 1 to 3 must stay in step with encode, which writes the same three tags.
        return AttributesImpl(
          payload.string.getOptionalNullable(1u, "name").orNull,
          payload.string.getOptionalNullable(2u, "structureObjectId").orNull,
          payload.string.getOptionalNullable(3u, "roomObjectId").orNull,
        )
      }

      override fun encode(payload: Attributes): ByteArray {
        val writer = ProtoClusterWriter()
        writer.string.write(1u, payload.name)
        writer.string.write(2u, payload.structureObjectId)
        writer.string.write(3u, payload.roomObjectId)
        return writer.payload.bytes
      }
    }
  }

  public open class AttributesImpl(
    override val name: String? = null,
    override val structureObjectId: String? = null,
    override val roomObjectId: String? = null,
  ) : Attributes {
    /**
     * Accepts any Attributes, not only AttributesImpl, so a MutableAttributes or another
     * implementation with the same three values compares equal.
     */
    override fun equals(other: Any?): Boolean =
      other is Attributes &&
        name == other.name &&
        structureObjectId == other.structureObjectId &&
        roomObjectId == other.roomObjectId

    /**
     * Hashes exactly the three values equals compares, so equal objects hash alike; null entries
     * are allowed in the list.
     */
    override fun hashCode(): Int = listOf(name, structureObjectId, roomObjectId).hashCode()

    override fun toString(): String =
      "Device(name=$name, structureObjectId=$structureObjectId, roomObjectId=$roomObjectId)"
  }

  /** A copy of [attributes] whose name an update may change. */
  public class MutableAttributes(attributes: Attributes) :
    AttributesImpl(attributes.name, attributes.structureObjectId, attributes.roomObjectId) {
    /**
     * Overriding with a var gives name its own mutable backing field; equals, hashCode and
     * toString read the property, so they see the name set by setName.
     */
    override var name: String? = attributes.name
  }
}

/** Sets the device's name in an update. */
public fun DeviceTrait.MutableAttributes.setName(name: String) {
  this.name = name
}
