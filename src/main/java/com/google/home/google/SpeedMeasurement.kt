/*
 * Exposes the speed measurement cluster as a trait type. The interface adds a supports check to
 * the attribute values. The Attribute enum lists five optional measurement attributes and the five
 * global ones, with their tags and types. The companion registers that metadata, together with the
 * MeasurementUnit enum adapter, with a MatterTraitFactory. It also resolves attributes by tag or
 * name and gives, for each attribute, an automation handle and a field selector on typed
 * expressions. Payload decoding and the value classes come from SpeedMeasurementTrait.
 */
package com.google.home.google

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

/** The SpeedMeasurement trait: its attributes. */
interface SpeedMeasurement : SpeedMeasurementTrait.Attributes, MatterTrait {
  /**
   * Returns the shared companion, so every instance reports the same factory.
   */
  override val factory: TraitFactory<SpeedMeasurement>
    get() = Companion

  /** Whether the device lists [attribute]. */
  fun supports(attribute: Attribute): Boolean

  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean = false,
  ) : Field {
    /**
     * The only entry with a descriptor: the MeasurementUnit enumDescriptor, which maps codes to
     * names. The other entries keep NoOpDescriptor.
     */
    measurementUnit("measurementUnit", 0u, "MeasurementUnit", Type.Enum, false, SpeedMeasurementTrait.MeasurementUnit.enumDescriptor),
    /**
     * Tags 1–4 carry numbers: measuredValue is a signed Int, while the minimum, maximum and
     * tolerance are UInt. No entry sets isNullable, so all of them take its false default.
     */
    measuredValue("measuredValue", 1u, "Int", Type.Int, false),
    minMeasuredValue("minMeasuredValue", 2u, "UInt", Type.UInt, false),
    maxMeasuredValue("maxMeasuredValue", 3u, "UInt", Type.UInt, false),
    tolerance("tolerance", 4u, "UInt", Type.UInt, false),
    /**
     * The global attributes start at 0xFFF8; only the three lists set isList.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false),
    ;

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The first five casts are to nullable types, so a missing optional key yields null. The
          // last five are to non-null types and need their keys present.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            SpeedMeasurementTrait.AttributesImpl(
              fields[measurementUnit] as SpeedMeasurementTrait.MeasurementUnit?,
              fields[measuredValue] as Int?,
              fields[minMeasuredValue] as UInt?,
              fields[maxMeasuredValue] as UInt?,
              fields[tolerance] as UInt?,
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
   * The map is keyed by the same name as the measurementUnit entry's typeName and gives the
   * factory the matching enum adapter; the other maps stay empty.
   */
  companion object :
    TraitFactory<SpeedMeasurement>(
      MatterTraitFactory(
        SpeedMeasurementTrait.id,
        SpeedMeasurementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("MeasurementUnit" to SpeedMeasurementTrait.MeasurementUnit.adapter),
        emptyMap(),
        SpeedMeasurementFactory,
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "SpeedMeasurement"

    /**
     * Returns the first entry whose tag matches; unknown tags yield null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant name, which equals fieldName for every entry here.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each access builds a new handle from the cluster's traitId and the attribute's tag. The nine
     * handles below follow the same pattern.
     */
    val measurementUnit: com.google.home.automation.Attribute<SpeedMeasurementTrait.MeasurementUnit>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.measurementUnit.tag)

    /**
     * Selects measurementUnit from an expression over a SpeedMeasurement through fieldSelect,
     * which is declared to throw HomeException. The other selectors work the same way.
     */
    val TypedExpression<out SpeedMeasurement>.measurementUnit: TypedExpression<SpeedMeasurementTrait.MeasurementUnit>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.measurementUnit)

    val measuredValue: com.google.home.automation.Attribute<Int>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.measuredValue.tag)

    val TypedExpression<out SpeedMeasurement>.measuredValue: TypedExpression<Int>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.measuredValue)

    val minMeasuredValue: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.minMeasuredValue.tag)

    val TypedExpression<out SpeedMeasurement>.minMeasuredValue: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.minMeasuredValue)

    val maxMeasuredValue: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.maxMeasuredValue.tag)

    val TypedExpression<out SpeedMeasurement>.maxMeasuredValue: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.maxMeasuredValue)

    val tolerance: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.tolerance.tag)

    val TypedExpression<out SpeedMeasurement>.tolerance: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.tolerance)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag)

    val TypedExpression<out SpeedMeasurement>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val TypedExpression<out SpeedMeasurement>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.attributeList.tag)

    val TypedExpression<out SpeedMeasurement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.featureMap.tag)

    val TypedExpression<out SpeedMeasurement>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    /**
     * clusterRevision is the only handle typed UShort, matching its Attribute entry.
     */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SpeedMeasurementTrait.id.traitId, Attribute.clusterRevision.tag)

    val TypedExpression<out SpeedMeasurement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

  }
}
