/*
 * Defines the Matter air-quality trait: an interface for reading its attributes, a companion
 * factory that registers the trait with the Matter layer, and an Attribute enum describing each
 * attribute's tag, type and descriptor. The companion passes the trait id, the attribute adapter,
 * the struct descriptor, type-name adapters and the decoder into MatterTraitFactory, so decoding
 * runs through these pieces together. The struct descriptor turns a map of Field to value into an
 * AttributesImpl. Lookups by name or tag, automation Attribute handles and TypedExpression
 * selectors all resolve through the same Attribute entries.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

public interface AirQuality : AirQualityTrait.Attributes, MatterTrait {
  public fun supports(attribute: Attribute): Boolean

  /**
   * The two adapter maps are keyed by type name, and "AirQualityEnum" and "Feature" match the
   * typeName values of the airQuality and featureMap entries, so renaming one side without the
   * other breaks the pairing.
   */
  public companion object :
    TraitFactory<AirQuality>(
      MatterTraitFactory(
        AirQualityTrait.id,
        AirQualityTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("AirQualityEnum" to AirQualityTrait.AirQualityEnum.adapter),
        mapOf("Feature" to AirQualityTrait.Feature.adapter),
        AirQualityDecoder.instance,
        emptyMap(),
        emptyMap(),
      ),
    ) {
    /**
     * Each getter builds a new Attribute handle on every access, pairing the trait id with the
     * entry's tag; for airQuality that tag is 0x00000000u.
     */
    public val airQuality: com.google.home.automation.Attribute<AirQualityTrait.AirQualityEnum>
      get() =
        com.google.home.automation.Attribute(
          AirQualityTrait.id.traitId,
          Attribute.airQuality.tag,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          AirQualityTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          AirQualityTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          AirQualityTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<AirQualityTrait.Feature>
      get() =
        com.google.home.automation.Attribute(
          AirQualityTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          AirQualityTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Returns an [TypedExpression] for [AirQuality.airQuality]. */
    public val TypedExpression<out AirQuality>.airQuality:
      TypedExpression<AirQualityTrait.AirQualityEnum>
      get() = fieldSelect(this, Attribute.airQuality)

    /** Returns an [TypedExpression] for [AirQuality.generatedCommandList]. */
    public val TypedExpression<out AirQuality>.generatedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /** Returns an [TypedExpression] for [AirQuality.acceptedCommandList]. */
    public val TypedExpression<out AirQuality>.acceptedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** Returns an [TypedExpression] for [AirQuality.attributeList]. */
    public val TypedExpression<out AirQuality>.attributeList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    /** Returns an [TypedExpression] for [AirQuality.featureMap]. */
    public val TypedExpression<out AirQuality>.featureMap:
      TypedExpression<AirQualityTrait.Feature>
      get() = fieldSelect(this, Attribute.featureMap)

    /** Returns an [TypedExpression] for [AirQuality.clusterRevision]. */
    public val TypedExpression<out AirQuality>.clusterRevision:
      TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Matches on the enum constant's name, not on fieldName; the two strings are identical for
     * every entry, so either works here. A name with no match returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.find { it.name == name }

    /**
     * Scans the six entries for an equal tag, so 0x0000FFFCu returns featureMap and an unknown tag
     * such as 0x0000FFFAu returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.find { it.tag == tagId }

    override fun toString(): String = "AirQuality"
  }

  /**
   * Returning the companion means every instance reports the same shared factory.
   */
  public override val factory: TraitFactory<AirQuality>
    get() = Companion

  /**
   * isNullable is declared outside the Field interface and is false for every entry below.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : com.google.home.Field {
    /**
     * The only attribute specific to this trait, at tag 0; the remaining entries sit at 0xFFF8
     * through 0xFFFD, skipping 0xFFFA.
     */
    airQuality(
      fieldName = "airQuality",
      tag = 0x00000000u,
      typeName = "AirQualityEnum",
      typeEnum = Type.Enum,
      isList = false,
      descriptor = AirQualityTrait.AirQualityEnum.enumDescriptor,
      isNullable = false,
    ),
    /**
     * For list attributes, typeName and typeEnum describe the element type, so UInt here means a
     * list of UInt values.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0x0000FFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0x0000FFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0x0000FFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * The only bitmap entry; its bits are read through Feature.bitmapDescriptor rather than
     * NoOpDescriptor.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 0x0000FFFCu,
      typeName = "Feature",
      typeEnum = Type.Bitmap,
      isList = false,
      descriptor = AirQualityTrait.Feature.bitmapDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0x0000FFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built once when structDescriptor is created, so every read of fields returns the same
        // map.
        private val descriptorMap = Attribute.entries.toDescriptorMap()

        override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct {
          // This is a nullable cast, so a missing airQuality key gives null. The casts below are
          // non-null, so a missing or null value for any other attribute throws when toStruct
          // runs.
          val airQuality = fields[Attribute.airQuality] as AirQualityTrait.AirQualityEnum?
          val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
          val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
          val attributeList = fields[Attribute.attributeList] as List<UInt>
          val featureMap = fields[Attribute.featureMap] as AirQualityTrait.Feature
          val clusterRevision = fields[Attribute.clusterRevision] as UShort
          return AirQualityTrait.AttributesImpl(
            airQuality = airQuality,
            generatedCommandList = generatedCommandList,
            acceptedCommandList = acceptedCommandList,
            attributeList = attributeList,
            featureMap = featureMap,
            clusterRevision = clusterRevision,
          )
        }

        // Exposes the precomputed map keyed by UInt, which lets callers find the Field for an id
        // without the linear scan that getAttributeById uses.
        override val fields: Map<UInt, com.google.home.Field>
          get() = descriptorMap
      }
    }
  }
}
