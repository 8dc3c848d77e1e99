/*
 * Defines the commodity metering Matter trait as an interface whose companion object is also its
 * TraitFactory. The factory is built from the trait id, the attribute adapter, the struct
 * descriptor, adapters for two enums and a constructor reference to CommodityMeteringImpl. The
 * companion also exposes an automation Attribute handle and a TypedExpression selector for each
 * attribute. The Attribute enum ties each field name to its numeric tag, type and descriptor. Its
 * structDescriptor turns decoded field values into an AttributesImpl, so adding an attribute means
 * touching the enum, toStruct and both property groups together.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** This Cluster introduces the information to commodity metering */
public interface CommodityMetering : CommodityMeteringTrait.Attributes, MatterTrait {
  /**
   * The interface name itself refers to this companion, which is why the factory property below
   * can return CommodityMetering. Enum adapters are keyed by type name strings; "TariffUnitEnum"
   * matches the typeName of the tariffUnit entry.
   */
  public companion object :
    TraitFactory<CommodityMetering>(
      MatterTraitFactory(
        CommodityMeteringTrait.id,
        CommodityMeteringTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "TariffUnitEnum" to CommodityMeteringTrait.TariffUnitEnum.adapter,
          "MeasurementTypeEnum" to CommodityMeteringTrait.MeasurementTypeEnum.adapter,
        ),
        emptyMap(),
        ::CommodityMeteringImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Each getter builds a new handle on every access from the trait id and the enum tag
     * (tariffUnit gives tag 2u). It reads no device value.
     */
    public val meteredQuantity:
      com.google.home.automation.Attribute<List<CommodityMeteringTrait.MeteredQuantityStruct>>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.meteredQuantity.tag,
        )

    public val meteredQuantityTimestamp: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.meteredQuantityTimestamp.tag,
        )

    public val tariffUnit: com.google.home.automation.Attribute<CommodityMeteringTrait.TariffUnitEnum>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.tariffUnit.tag,
        )

    public val maximumMeteredQuantities: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.maximumMeteredQuantities.tag,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          CommodityMeteringTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * These extension selectors let an automation expression typed as this trait pick one
     * attribute through fieldSelect with the matching enum entry.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.meteredQuantity:
      TypedExpression<List<CommodityMeteringTrait.MeteredQuantityStruct>>
      get() = fieldSelect(Attribute.meteredQuantity)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.meteredQuantityTimestamp: TypedExpression<UInt>
      get() = fieldSelect(Attribute.meteredQuantityTimestamp)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.tariffUnit:
      TypedExpression<CommodityMeteringTrait.TariffUnitEnum>
      get() = fieldSelect(Attribute.tariffUnit)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.maximumMeteredQuantities: TypedExpression<UShort>
      get() = fieldSelect(Attribute.maximumMeteredQuantities)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(Attribute.featureMap)

    @get:Throws(HomeException::class)
    public val TypedExpression<out CommodityMetering>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)

    /**
     * Linear scan over all enum entries that returns null when nothing matches; for example, tag
     * 4u yields null because no entry uses it.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant's name rather than fieldName; the two are spelled identically for
     * every entry here.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    override fun toString(): String = "CommodityMetering"
  }

  override val factory: TraitFactory<CommodityMetering>
    get() = CommodityMetering

  /**
   * The shown implementation checks the attribute's tag against the device-reported attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry's tag is the key used by getAttributeById and by the descriptor's fields map. For
   * list attributes, typeName and typeEnum describe the element type and isList is true.
   */
  @Suppress("DuplicatedCode")
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    private val nullable: Boolean = false,
  ) : Field {
    /**
     * A nullable list of MeteredQuantityStruct values, decoded through that struct's Adapter.
     */
    meteredQuantity(
      "meteredQuantity",
      0u,
      "MeteredQuantityStruct",
      Type.Struct,
      true,
      CommodityMeteringTrait.MeteredQuantityStruct.Adapter,
      nullable = true,
    ),
    meteredQuantityTimestamp(
      "meteredQuantityTimestamp",
      1u,
      "UInt",
      Type.UInt,
      false,
      NoOpDescriptor,
      nullable = true,
    ),
    tariffUnit(
      "tariffUnit",
      2u,
      "TariffUnitEnum",
      Type.Enum,
      false,
      CommodityMeteringTrait.TariffUnitEnum.enumDescriptor,
      nullable = true,
    ),
    maximumMeteredQuantities(
      "maximumMeteredQuantities",
      3u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      nullable = true,
    ),
    /**
     * These five entries keep the default nullable = false, so toStruct casts them to non-null
     * types and a missing value fails the cast.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor);

    /**
     * Exposes the private constructor flag; only the four cluster-specific entries set it to true.
     */
    val isNullable: Boolean
      get() = nullable

    companion object {
      val structDescriptor =
        @Suppress("UNCHECKED_CAST")
        object : StructDescriptor {
          // Built from all enum entries through toDescriptorMap, which keys the map by tag.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Looks up each value by its enum key. The first four casts accept null, matching their
          // nullable = true flags, and the rest require a present value of the exact type.
          override fun toStruct(fields: Map<Field, *>): ClusterStruct =
            CommodityMeteringTrait.AttributesImpl(
              meteredQuantity =
                fields[meteredQuantity] as List<CommodityMeteringTrait.MeteredQuantityStruct>?,
              meteredQuantityTimestamp = fields[meteredQuantityTimestamp] as UInt?,
              tariffUnit = fields[tariffUnit] as CommodityMeteringTrait.TariffUnitEnum?,
              maximumMeteredQuantities = fields[maximumMeteredQuantities] as UShort?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as UInt,
              clusterRevision = fields[clusterRevision] as UShort,
            )
        }
    }
  }
}
