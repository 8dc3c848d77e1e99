/*
 * Models the ThreadNetworkCapabilities cluster: its id, the attribute set and the
 * InternetAccessOption enum. The attribute adapter unwraps under the cluster id, decodes optional
 * tags 0 and 1 and the five mandatory attributes, and fills attributeList with the tags it
 * actually found. Writing goes in the same order, and under strict validation the optional fields
 * are skipped unless that list names them. The enum supplies the adapter that decodes tag 0.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the ThreadNetworkCapabilities cluster. */
object ThreadNetworkCapabilitiesTrait {
  val id: ClusterId = ClusterId(0x6006FD03u, "ThreadNetworkCapabilities")

  /**
   * The descriptor comes from ThreadNetworkCapabilities.Attribute, which must use the same tags as
   * the properties here.
   */
  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = ThreadNetworkCapabilities.Attribute.structDescriptor

    val internetAccessOption: ThreadNetworkCapabilitiesTrait.InternetAccessOption?
    val epskcSupported: Boolean?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Returns null both for a tag outside the seven and for an optional attribute that is absent.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        ThreadNetworkCapabilities.Attribute.internetAccessOption.tag -> internetAccessOption
        ThreadNetworkCapabilities.Attribute.epskcSupported.tag -> epskcSupported
        ThreadNetworkCapabilities.Attribute.generatedCommandList.tag -> generatedCommandList
        ThreadNetworkCapabilities.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ThreadNetworkCapabilities.Attribute.attributeList.tag -> attributeList
        ThreadNetworkCapabilities.Attribute.featureMap.tag -> featureMap
        ThreadNetworkCapabilities.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * For example, if only internetAccessOption arrives non-null, attributeList is [0, 0xFFF8,
       * 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD]; if epskcSupported arrives but is null, tag 1 stays out.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        // Uses the enum's adapter to turn the wire number into an InternetAccessOption.
        val internetAccessOption = payload.enum(ThreadNetworkCapabilitiesTrait.InternetAccessOption.adapter).getOptionalNullable(0u, "InternetAccessOption")
        if (internetAccessOption.isPresent && internetAccessOption.value != null) attributeList.add(0u)
        // A missing value and an explicit null both leave tag 1 out of the list and make the
        // property null.
        val epskcSupported = payload.boolean.getOptionalNullable(1u, "EpskcSupported")
        if (epskcSupported.isPresent && epskcSupported.value != null) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // The attribute list's own tag is always recorded but never read from the payload.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          internetAccessOption.getOrNull(),
          epskcSupported.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // With strict validation on, tag 0 is written only if listed; with it off, it is written
        // regardless, including null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(ThreadNetworkCapabilitiesTrait.InternetAccessOption.adapter).write(0u, value.internetAccessOption)
        }
        // Same gate as tag 0, checked on its own, so either optional field can be written without
        // the other.
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.boolean.write(1u, value.epskcSupported)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        // Sends the list held by the value; decoding does not use it and derives a fresh one
        // instead.
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * A default instance lists only the mandatory tags, matching a decode in which both optional
   * fields were absent.
   */
  data class AttributesImpl(
    override val internetAccessOption: ThreadNetworkCapabilitiesTrait.InternetAccessOption? = null,
    override val epskcSupported: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * value is the encoded number. UnknownValue is ULong.MAX_VALUE, far from the 0 to 2 of the other
   * entries.
   */
  enum class InternetAccessOption(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Available(1uL),
    Unavailable(2uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every constant reports the cluster's trait id.
     */
    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "InternetAccessOption"

    companion object {
      /**
       * Takes every constant, UnknownValue among them.
       */
      val adapter: EnumAdapter<InternetAccessOption> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "InternetAccessOption"

          // Builds the ULong-keyed map from all four entries.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }
}
