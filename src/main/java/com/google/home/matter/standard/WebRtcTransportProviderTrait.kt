package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

public object WebRtcTransportProviderTrait {
  private val clusterId: ClusterId = ClusterId(0x553u, "WebRtcTransportProvider")

  public val id: ClusterId
    get() = clusterId

  public interface Attributes : ClusterStruct {
    public override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      WebRtcTransportProvider.Attribute.currentSessions.tag -> currentSessions
      WebRtcTransportProvider.Attribute.generatedCommandList.tag -> generatedCommandList
      WebRtcTransportProvider.Attribute.acceptedCommandList.tag -> acceptedCommandList
      WebRtcTransportProvider.Attribute.attributeList.tag -> attributeList
      WebRtcTransportProvider.Attribute.featureMap.tag -> featureMap
      WebRtcTransportProvider.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    public override val descriptor: StructDescriptor
      get() = WebRtcTransportProvider.Attribute.structDescriptor

    public val currentSessions: List<WebRtcSessionStruct>?

    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    public val attributeList: List<UInt>

    public val featureMap: WebRtcTransportProviderTrait.Feature

    public val clusterRevision: UShort

    /**
     * The constructor is private; the single shared instance is exposed through
     * Attributes.adapter.
     */
    public class Adapter private constructor() : StructAdapter<Attributes> {
      public override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload must be unwrapped against this cluster's id before its fields can be read.
        reader.unwrapPayload(WebRtcTransportProviderTrait.id)

        // Tag 0 is bound to the session struct adapter so its list items decode as
        // WebRtcSessionStruct.
        val payloadReader = reader.readPayload(mapOf(0u to WebRtcSessionStruct.Adapter))

        // attributeList is rebuilt from what this read found; the list stored at tag 65531 in the
        // payload is never read back.
        val attributeList: MutableList<UInt> = mutableListOf()

        val currentSessionsFieldPayloadOptionalValue =
            payloadReader.RawFieldReader(WebRtcSessionDefaults,
                WebRtcSessionStruct::class).getOptionalNullableList(tag = 0u,
                name = "CurrentSessions")

        // Tag 0 is listed only when CurrentSessions is both present and non-null, so an explicit
        // null reads back as absent from attributeList.
        if (currentSessionsFieldPayloadOptionalValue.isPresent &&
            currentSessionsFieldPayloadOptionalValue.value != null) {
          attributeList += 0u
        }

        val currentSessions: List<WebRtcSessionStruct>? =
            currentSessionsFieldPayloadOptionalValue.orNull
        // Tags 65528 to 65533 are the Matter global attributes (0xFFF8 to 0xFFFD); unlike
        // CurrentSessions they are read as required fields.
        val generatedCommandList: List<UInt> = payloadReader.uint.getList(tag = 65528u,
            name = "GeneratedCommandList")

        attributeList += 65528u

        val acceptedCommandList: List<UInt> = payloadReader.uint.getList(tag = 65529u,
            name = "AcceptedCommandList")

        attributeList += 65529u

        // AttributeList (65531) is always recorded, although it was not read from the payload.
        attributeList += 65531u

        val featureMap: WebRtcTransportProviderTrait.Feature =
            payloadReader.bitmap(WebRtcTransportProviderTrait.Feature.adapter).get(tag = 65532u,
                name = "FeatureMap")

        attributeList += 65532u

        val clusterRevision: UShort = payloadReader.ushort.get(tag = 65533u,
            name = "ClusterRevision")

        attributeList += 65533u

        return WebRtcTransportProviderTrait.AttributesImpl(
            currentSessions = currentSessions,
            generatedCommandList = generatedCommandList,
            acceptedCommandList = acceptedCommandList,
            attributeList = attributeList,
            featureMap = featureMap,
            clusterRevision = clusterRevision,
        )
      }

      public override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(WebRtcTransportProviderTrait.id)

        // With strict validation on, CurrentSessions is written only when attributeList claims tag
        // 0; otherwise it is always written, null included.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(WebRtcSessionStruct.Adapter).writeList(tag = 0u,
              items = value.currentSessions)
        }

        writer.uint.writeList(65528u, value.generatedCommandList)

        writer.uint.writeList(65529u, value.acceptedCommandList)

        // Whatever attributeList the caller holds is written as is, even though read derives its
        // own list.
        writer.uint.writeList(65531u, value.attributeList)

        writer.bitmap(WebRtcTransportProviderTrait.Feature.adapter).write(65532u,
            value.featureMap)

        writer.ushort.write(65533u, value.clusterRevision)
      }

      internal companion object {
        /**
         * Matches the tag 0 used for CurrentSessions in read and write.
         */
        public const val currentSessionsId: Int = 0

        @JvmField
        internal val instance: Adapter = Adapter()
      }
    }

    public companion object {
      @JvmField
      public val adapter: Adapter = Adapter.instance
    }
  }

  /**
   * The default attributeList names all six attributes, tag 0 included, so a strict writer still
   * emits CurrentSessions even though it defaults to null.
   */
  public open class AttributesImpl(
    public override val currentSessions: List<WebRtcSessionStruct>? = null,
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u,
        65533u),
    public override val featureMap: WebRtcTransportProviderTrait.Feature =
        WebRtcTransportProviderTrait.Feature(),
    public override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Construct a copy of an existing [Attributes] instance.
     */
    public constructor(other: Attributes) : this(
      currentSessions = other.currentSessions,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision
    )

    public override fun toString(): String =
        "WebRtcTransportProvider(currentSessions=$currentSessions, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Equality accepts any Attributes implementation and compares the fields one by one, so an
      // AttributesImpl can equal another implementation with the same values.
      if (other !is Attributes) {
        return false
      }

      if (currentSessions != other.currentSessions) {
        return false
      }
      if (generatedCommandList != other.generatedCommandList) {
        return false
      }
      if (acceptedCommandList != other.acceptedCommandList) {
        return false
      }
      if (attributeList != other.attributeList) {
        return false
      }
      if (featureMap != other.featureMap) {
        return false
      }
      if (clusterRevision != other.clusterRevision) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      // A null currentSessions contributes 0, which keeps this hash in line with equals, where two
      // nulls compare equal.
      var result = 31 + (currentSessions?.hashCode() ?: 0)
      result = (31 * result) + generatedCommandList.hashCode()
      result = (31 * result) + acceptedCommandList.hashCode()
      result = (31 * result) + attributeList.hashCode()
      result = (31 * result) + featureMap.hashCode()
      result = (31 * result) + clusterRevision.hashCode()
      return result
    }

    public fun copy(
      currentSessions: List<WebRtcSessionStruct>? = this.currentSessions,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: WebRtcTransportProviderTrait.Feature = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
        currentSessions = currentSessions,
        generatedCommandList = generatedCommandList,
        acceptedCommandList = acceptedCommandList,
        attributeList = attributeList,
        featureMap = featureMap,
        clusterRevision = clusterRevision,
        )

    public companion object {
      public val adapter: Attributes.Adapter = Attributes.adapter
    }
  }
}
