/*
 * Defines the attribute shape of the local interaction discovery trait and converts it to and from
 * a proto payload. parseFrom reads tags 1 and 2 and fills any gap with a default, and encode
 * writes the same two tags. AttributesImpl is the value type both directions use.
 */
package com.google.home.google

import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** Attributes of the local interaction discovery trait: whose structure it is and when it was last updated. */
public object LocalInteractionDiscoveryTrait {
  public interface Attributes {
    public val structureObjectId: String
    public val lastUpdatedTimestampSeconds: Long

    /** One payload field a tag: 1 structureObjectId, 2 lastUpdatedTimestampSeconds. */
    public companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes {
        // A missing or null field falls back to the same defaults that AttributesImpl declares, so
        // a payload with neither tag parses to a value equal to AttributesImpl().
        val fields = ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
        return AttributesImpl(
          fields.string.getOptionalNullable(1u, "structureObjectId").orNull ?: "",
          fields.long.getOptionalNullable(2u, "lastUpdatedTimestampSeconds").orNull ?: 0L,
        )
      }

      /**
       * Writes both fields unconditionally, so a parsed value with default fields still encodes
       * with both tags present. Tags 1u and 2u must stay in step with parseFrom.
       */
      override fun encode(payload: Attributes): ByteArray {
        val writer = ProtoClusterWriter()
        writer.string.write(1u, payload.structureObjectId)
        writer.long.write(2u, payload.lastUpdatedTimestampSeconds)
        return writer.payload.bytes
      }
    }
  }

  public data class AttributesImpl(
    override val structureObjectId: String = "",
    override val lastUpdatedTimestampSeconds: Long = 0L,
  ) : Attributes
}
