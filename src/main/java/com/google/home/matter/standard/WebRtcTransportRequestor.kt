/*
 * Describes the WebRTC requestor cluster as a trait. The Attribute enum maps each attribute tag to
 * its name, type and adapter. Its struct descriptor rebuilds an AttributesImpl from a field map.
 * The companion hands the cluster id, the attribute adapter, two enum adapters and four command
 * descriptors to a MatterTraitFactory. Every instance returns that companion as its factory, and
 * lookups by tag or name scan the Attribute entries.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The requestor side of WebRTC sessions: receives answers, ICE candidates and session ends. */
interface WebRtcTransportRequestor :
  WebRtcTransportRequestorTrait.Attributes, MatterTrait, WebRtcTransportRequestorCommands {
  override val factory: TraitFactory<WebRtcTransportRequestor>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * This is the only entry that is a list of structs, and it decodes elements with the
     * WebRtcSessionStruct adapter. The other five keep the default NoOpDescriptor.
     */
    currentSessions(
      "currentSessions",
      0u,
      "WebRTCSessionStruct",
      Type.Struct,
      true,
      WebRtcTransportRequestorTrait.WebRtcSessionStruct.Adapter,
    ),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false);

    companion object {
      @Suppress("UNCHECKED_CAST")
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Only currentSessions is cast as nullable. A missing or null value for any of the other
          // five fields makes its non-null cast throw, so the map must hold them all.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            WebRtcTransportRequestorTrait.AttributesImpl(
              fields[currentSessions] as List<WebRtcTransportRequestorTrait.WebRtcSessionStruct>?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * These are the wire tags of the four commands. Unlike the Wi-Fi trait's Command, they carry no
   * separate command name.
   */
  enum class Command(val tag: UInt) {
    Offer(0u),
    Answer(1u),
    IceCandidates(2u),
    End(3u),
  }

  /**
   * Command descriptors are keyed by the text form of their requestId. Both enum adapters are
   * keyed by the type names used in the cluster's field definitions.
   */
  companion object :
    TraitFactory<WebRtcTransportRequestor>(
      MatterTraitFactory(
        WebRtcTransportRequestorTrait.id,
        WebRtcTransportRequestorTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "WebRTCEndReasonEnum" to WebRtcTransportRequestorTrait.WebRtcEndReasonEnum.adapter,
          "StreamUsageEnum" to WebRtcTransportRequestorTrait.StreamUsageEnum.adapter,
        ),
        emptyMap(),
        WebRtcTransportRequestorFactory,
        emptyMap(),
        mapOf(
          WebRtcTransportRequestorTrait.OfferCommand.requestId.toString() to
            WebRtcTransportRequestorTrait.OfferCommand,
          WebRtcTransportRequestorTrait.AnswerCommand.requestId.toString() to
            WebRtcTransportRequestorTrait.AnswerCommand,
          WebRtcTransportRequestorTrait.IceCandidatesCommand.requestId.toString() to
            WebRtcTransportRequestorTrait.IceCandidatesCommand,
          WebRtcTransportRequestorTrait.EndCommand.requestId.toString() to
            WebRtcTransportRequestorTrait.EndCommand,
        ),
      )
    ) {
    override fun toString(): String = "WebRtcTransportRequestor"

    /**
     * This is a linear scan over six entries. For example, 65532u returns featureMap, and 65530u,
     * which no entry has, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * The search compares enum constant names, which here equal each fieldName, so "featureMap"
     * resolves and an unknown name yields null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
