/*
 * Defines the attribute model for the cluster identified by clusterId. Attributes exposes six
 * attribute values and looks them up by tag, and its Adapter companion serializes and deserializes
 * them. AttributesImpl is the concrete value class, and OnOffEnum is the type of the onOff
 * attribute. Write wraps the payload with clusterId before any field, and read unwraps with the
 * same id before reading, so both sides must agree on it. On read, the attribute list is rebuilt
 * from the fields actually found rather than taken from the payload.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload

object SimplifiedOnOffTrait {
  /**
   * Shared by the adapter's wrapPayload and unwrapPayload calls; OnOffEnum builds its traitId from
   * the same numeric id separately, so the two must change together.
   */
  private val clusterId: ClusterId = ClusterId(0x6006FC50u, "SimplifiedOnOff")

  public val id: ClusterId
    get() = clusterId

public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = SimplifiedOnOff.Attribute.structDescriptor

    /**
     * Returns null for any tag outside the six listed, so a caller cannot tell an unknown tag from
     * an onOff that is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? = when(tagId) {
      SimplifiedOnOff.Attribute.onOff.tag -> onOff
      SimplifiedOnOff.Attribute.generatedCommandList.tag -> generatedCommandList
      SimplifiedOnOff.Attribute.acceptedCommandList.tag -> acceptedCommandList
      SimplifiedOnOff.Attribute.attributeList.tag -> attributeList
      SimplifiedOnOff.Attribute.featureMap.tag -> featureMap
      SimplifiedOnOff.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    /* Attribute 0x00000001 OnOff */
    public val onOff: OnOffEnum?

    /* Attribute 0x0000FFF8 GeneratedCommandList */
    public val generatedCommandList: List<UInt>

    /* Attribute 0x0000FFF9 AcceptedCommandList */
    public val acceptedCommandList: List<UInt>

    /* Attribute 0x0000FFFB AttributeList */
    public val attributeList: List<UInt>

    /* Attribute 0x0000FFFC FeatureMap */
    public val featureMap: UInt

    /* Attribute 0x0000FFFD ClusterRevision */
    public val clusterRevision: UShort

    /** Adapter for writing and reading the Attributes struct. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Writes the wrapper first, then each field under its numeric tag; 65528, 65529, 65531,
       * 65532 and 65533 are the decimal forms of 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, and
       * 65530 is not used.
       */
      public override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        wrapPayload(writer,  clusterId)
        // onOff is skipped only under strict validation when attributeList lacks 0x0001, and
        // otherwise it is written even when null; for example, strict mode with attributeList
        // [0xFFF8, 0xFFFD] writes no tag 1.
        if (!writer.strictOperationValidation || value.attributeList.contains(0x0000_0001u)) writer.enum(OnOffEnum.adapter).write(1u, value.onOff)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }

      /**
       * Reads fields in the same tag order as write and collects the tags it finds into
       * validAttributeList, which becomes the result's attributeList.
       */
      public override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, clusterId)
        val payload = reader.readPayload()
        val validAttributeList = java.util.ArrayList<UInt>()
        // getOptionalNullable tells a missing tag apart from an explicit null; 0x0001 is recorded
        // only when the tag is present with a non-null value, so an explicit null leaves onOff
        // null and unlisted.
        val onOff = payload.enum(OnOffEnum.adapter).getOptionalNullable(1u, "OnOff").let { if (it.isPresent && it.value != null) validAttributeList.add(0x0000_0001u); it.getOrNull()  }
        // Tags read with get or getList are added once the call returns, so a payload whose onOff
        // is null yields attributeList [0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList").also { validAttributeList.add(0x0000_FFF8u) }
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList").also { validAttributeList.add(0x0000_FFF9u) }
        // AttributeList is always listed; it is not read from the payload.
        validAttributeList += 0x0000_FFFBu
        val featureMap = payload.uint.get(65532u, "FeatureMap").also { validAttributeList.add(0x0000_FFFCu) }
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision").also { validAttributeList.add(0x0000_FFFDu) }
        return AttributesImpl(  onOff = onOff,   generatedCommandList = generatedCommandList,   acceptedCommandList = acceptedCommandList,   attributeList = validAttributeList,   featureMap = featureMap,   clusterRevision = clusterRevision,  )
      }
    }
  }

  /**
   * Default implementation of [Attributes].
   */
  public open class AttributesImpl(
    public override val onOff: OnOffEnum? = null,
    public override val generatedCommandList: List<UInt> = listOf(),
    public override val acceptedCommandList: List<UInt> = listOf(),
    public override val attributeList: List<UInt> = listOf(0x0000_0001u, 0x0000_FFF8u, 0x0000_FFF9u, 0x0000_FFFBu,0x0000_FFFCu,0x0000_FFFDu),
    public override val featureMap: UInt = 0u,
    public override val clusterRevision: UShort = 0u.toUShort(),
  ) : Attributes {
    /**
     * Takes each property reference from any Attributes implementation, such as one returned by
     * Adapter.read; the lists are passed along as the same objects.
     */
    public constructor(other: Attributes) : this(
      other.onOff, 
      other.generatedCommandList, 
      other.acceptedCommandList, 
      other.attributeList, 
      other.featureMap, 
      other.clusterRevision, 
      )

    /**
     * Each parameter defaults to the current value, so copy(featureMap = 1u) returns a new
     * instance that differs only in featureMap.
     */
    public fun copy(
      onOff: OnOffEnum? = this.onOff,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
      onOff,
      generatedCommandList,
      acceptedCommandList,
      attributeList,
      featureMap,
      clusterRevision,
      )

    /**
     * Compares the six values against any Attributes, not only AttributesImpl, so an instance can
     * equal another implementation that holds the same values.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (onOff != other.onOff) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Combines the same six fields as equals with a multiplier of 31 and counts a null onOff as 0,
     * so instances of this class that are equal hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (onOff?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "SimplifiedOnOff(onOff=$onOff, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    public companion object {
      /** A companion object providing access to the [Attributes.Adapter] for the implementation class. */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Each constant carries its wire value, and the adapter and descriptor below are built from
   * these constants.
   */
  public enum class OnOffEnum(override val `value`: ULong): ClusterEnum {
        
      Unspecified(0u),
        
      On(1u),
        
      Off(2u),
        
    /**
     * Uses the largest ULong, which lies outside the 0 to 2 range of the defined values.
     */
    UnknownValue(ULong.MAX_VALUE);
    /**
     * Built from the same numeric id as clusterId but without a name, and evaluated for each enum
     * constant.
     */
    override val traitId: String = ClusterId(0x6006FC50u).traitId
    override val typeName: String = "OnOffEnum"
    
    /**
     * Returns human readable name/description for this enum value.
     *
     * @return The description string.
     */
    fun toDescription() = describeEnum(this, "OnOffEnum".upperCamelToSnakeUpper())
    
    public companion object {
      // Built from values(), so it covers all four constants, including UnknownValue.
      public val adapter: EnumAdapter<OnOffEnum> = EnumAdapter(OnOffEnum.values())

      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OnOffEnum"
        // Derived from entries, so a newly added constant shows up here without further changes.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }
}
