/*
 * Models a carbon dioxide concentration measurement cluster as a trait. The Attribute enum gives
 * each value its wire tag, type name, Type and optional descriptor. The companion factory ties
 * those entries to the cluster id, the attribute adapter, the enum and bitmap adapters and the
 * CarbonDioxideConcentrationMeasurementImpl constructor. The struct descriptor's toStruct turns a
 * map of field values keyed by Attribute into an AttributesImpl snapshot. Tag and name lookups
 * scan the same entries. toStruct lists its arguments one by one, so adding an attribute needs
 * both a new entry and a matching toStruct argument.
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

/** The CarbonDioxideConcentrationMeasurement cluster as a trait. */
public interface CarbonDioxideConcentrationMeasurement : CarbonDioxideConcentrationMeasurementTrait.Attributes, MatterTrait {
  /**
   * Resolves to the companion object, so every instance reports the same factory as the type
   * itself.
   */
  override val factory: TraitFactory<CarbonDioxideConcentrationMeasurement>
    get() = Companion

  /**
   * The Impl class answers this from the snapshot's attributeList: a tag missing from that list
   * gives false.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Tags 0 to 10 are the cluster's own values, and 65528 onward are the shared list, bitmap and
   * revision entries. isNullable is true for only five Float entries: measured, min, max, peak and
   * average value.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    measuredValue(0u, "Float", Type.Float, isNullable = true),
    minMeasuredValue(1u, "Float", Type.Float, isNullable = true),
    maxMeasuredValue(2u, "Float", Type.Float, isNullable = true),
    peakMeasuredValue(3u, "Float", Type.Float, isNullable = true),
    peakMeasuredValueWindow(4u, "UInt", Type.UInt),
    averageMeasuredValue(5u, "Float", Type.Float, isNullable = true),
    averageMeasuredValueWindow(6u, "UInt", Type.UInt),
    uncertainty(7u, "Float", Type.Float),
    measurementUnit(8u, "MeasurementUnitEnum", Type.Enum, CarbonDioxideConcentrationMeasurementTrait.MeasurementUnitEnum.enumDescriptor),
    measurementMedium(9u, "MeasurementMediumEnum", Type.Enum, CarbonDioxideConcentrationMeasurementTrait.MeasurementMediumEnum.enumDescriptor),
    levelValue(10u, "LevelValueEnum", Type.Enum, CarbonDioxideConcentrationMeasurementTrait.LevelValueEnum.enumDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, CarbonDioxideConcentrationMeasurementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry sets wireName, so every fieldName equals the enum constant name, for example
     * measuredValue.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keyed by UInt and built from all sixteen entries by toDescriptorMap.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Casts each value to the AttributesImpl constructor argument at the same position. Casts
        // to generic lists are unchecked, so a wrong element type only shows up when an element is
        // read. A missing key reads as null, which the nullable casts pass through but the casts
        // to List, Feature and UShort reject with an exception.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          CarbonDioxideConcentrationMeasurementTrait.AttributesImpl(fields[measuredValue] as Float?, fields[minMeasuredValue] as Float?, fields[maxMeasuredValue] as Float?, fields[peakMeasuredValue] as Float?, fields[peakMeasuredValueWindow] as UInt?, fields[averageMeasuredValue] as Float?, fields[averageMeasuredValueWindow] as UInt?, fields[uncertainty] as Float?, fields[measurementUnit] as CarbonDioxideConcentrationMeasurementTrait.MeasurementUnitEnum?, fields[measurementMedium] as CarbonDioxideConcentrationMeasurementTrait.MeasurementMediumEnum?, fields[levelValue] as CarbonDioxideConcentrationMeasurementTrait.LevelValueEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as CarbonDioxideConcentrationMeasurementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The enum and bitmap adapter maps use the same strings as Attribute's typeName, for example
   * "MeasurementUnitEnum" for measurementUnit. Both trailing maps are empty here, whereas Channel
   * fills the last one with its commands.
   */
  public companion object : TraitFactory<CarbonDioxideConcentrationMeasurement>(
    MatterTraitFactory(
      CarbonDioxideConcentrationMeasurementTrait.id,
      CarbonDioxideConcentrationMeasurementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("MeasurementUnitEnum" to CarbonDioxideConcentrationMeasurementTrait.MeasurementUnitEnum.adapter, "MeasurementMediumEnum" to CarbonDioxideConcentrationMeasurementTrait.MeasurementMediumEnum.adapter, "LevelValueEnum" to CarbonDioxideConcentrationMeasurementTrait.LevelValueEnum.adapter),
      mapOf("Feature" to CarbonDioxideConcentrationMeasurementTrait.Feature.adapter),
      ::CarbonDioxideConcentrationMeasurementImpl,
      mapOf(),
      mapOf(),
    )
  ) {
    override fun toString(): String = "CarbonDioxideConcentrationMeasurement"

    /**
     * Linear scan over entries. For example, 2u yields maxMeasuredValue, while 65530u, the gap
     * between acceptedCommandList and attributeList, yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, not fieldName; the two agree only because no entry sets
     * wireName. The match is case-sensitive, so "MeasuredValue" yields null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
