/*
 * Declares the ids and payload codecs of a platform trait that has no attributes and three
 * commands, two of which carry an oauth code and a structure id.
 */
package com.google.home.google

import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload

/** The cloud account linking trait: no attributes of its own, three commands. */
public object CloudAccountLinkingTrait {
  public const val ID: String = "home.internal.traits.CloudAccountLinkingTrait"

  public interface Attributes {
    public companion object : Parser<Attributes> {
      /**
       * The bytes are ignored and encode gives an empty array, so the attribute set carries no
       * data either way.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes = AttributesImpl()

      override fun encode(payload: Attributes): ByteArray = ByteArray(0)
    }
  }

  public class AttributesImpl : Attributes

  /** A command's request: the oauth code (tag 1) and the structure it points to (tag 2). */
  public data class StructureRequest(val oauthCode: String, val structureId: String)

  /** The payload of a [StructureRequest], one field a tag. */
  public class StructureRequestPayload(override val payload: StructureRequest) : PlatformTraitPayload<StructureRequest> {
    override val payloadParser: Parser<StructureRequest> =
      object : Parser<StructureRequest> {
        override fun parseFrom(byteArray: ByteArray): StructureRequest {
          // Tag 1 becomes oauthCode and tag 2 becomes structureId, mirroring the tags encode
          // writes below.
          val fields = ProtoClusterReader().apply { init(ProtoPayload(byteArray)) }.readPayload()
          return StructureRequest(fields.string.get(1u, "oauthCode"), fields.string.get(2u, "structureId"))
        }

        override fun encode(payload: StructureRequest): ByteArray {
          val writer = ProtoClusterWriter()
          // Both fields are written unconditionally, in tag order 1 then 2.
          writer.string.write(1u, payload.oauthCode)
          writer.string.write(2u, payload.structureId)
          return writer.payload.bytes
        }
      }
  }

  /**
   * Each command id is ID with a suffix, e.g.
   * home.internal.traits.CloudAccountLinkingTrait.LinkCloudAccountCommand.
   */
  public const val LINK_CLOUD_ACCOUNT_COMMAND: String = "$ID.LinkCloudAccountCommand"
  public const val SET_TARGET_STRUCTURE_COMMAND: String = "$ID.SetTargetStructureCommand"
  public const val TRIGGER_SYNC_DEVICES_COMMAND: String = "$ID.TriggerSyncDevicesCommand"
}
