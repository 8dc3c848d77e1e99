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

/** The FormaldehydeConcentrationMeasurement cluster as a trait. */
public interface FormaldehydeConcentrationMeasurement : FormaldehydeConcentrationMeasurementTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<FormaldehydeConcentrationMeasurement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    measuredValue("measuredValue", 0u, "Float", Type.Float, false, NoOpDescriptor, true),
    minMeasuredValue("minMeasuredValue", 1u, "Float", Type.Float, false, NoOpDescriptor, true),
    maxMeasuredValue("maxMeasuredValue", 2u, "Float", Type.Float, false, NoOpDescriptor, true),
    peakMeasuredValue("peakMeasuredValue", 3u, "Float", Type.Float, false, NoOpDescriptor, true),
    peakMeasuredValueWindow("peakMeasuredValueWindow", 4u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    averageMeasuredValue("averageMeasuredValue", 5u, "Float", Type.Float, false, NoOpDescriptor, true),
    averageMeasuredValueWindow("averageMeasuredValueWindow", 6u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    uncertainty("uncertainty", 7u, "Float", Type.Float, false, NoOpDescriptor, false),
    measurementUnit("measurementUnit", 8u, "MeasurementUnitEnum", Type.Enum, false, FormaldehydeConcentrationMeasurementTrait.MeasurementUnitEnum.enumDescriptor, false),
    measurementMedium("measurementMedium", 9u, "MeasurementMediumEnum", Type.Enum, false, FormaldehydeConcentrationMeasurementTrait.MeasurementMediumEnum.enumDescriptor, false),
    levelValue("levelValue", 10u, "LevelValueEnum", Type.Enum, false, FormaldehydeConcentrationMeasurementTrait.LevelValueEnum.enumDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, FormaldehydeConcentrationMeasurementTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          FormaldehydeConcentrationMeasurementTrait.AttributesImpl(fields[measuredValue] as Float?, fields[minMeasuredValue] as Float?, fields[maxMeasuredValue] as Float?, fields[peakMeasuredValue] as Float?, fields[peakMeasuredValueWindow] as UInt?, fields[averageMeasuredValue] as Float?, fields[averageMeasuredValueWindow] as UInt?, fields[uncertainty] as Float?, fields[measurementUnit] as FormaldehydeConcentrationMeasurementTrait.MeasurementUnitEnum?, fields[measurementMedium] as FormaldehydeConcentrationMeasurementTrait.MeasurementMediumEnum?, fields[levelValue] as FormaldehydeConcentrationMeasurementTrait.LevelValueEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as FormaldehydeConcentrationMeasurementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public companion object : TraitFactory<FormaldehydeConcentrationMeasurement>(
    MatterTraitFactory(
      FormaldehydeConcentrationMeasurementTrait.id,
      FormaldehydeConcentrationMeasurementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("MeasurementUnitEnum" to FormaldehydeConcentrationMeasurementTrait.MeasurementUnitEnum.adapter, "MeasurementMediumEnum" to FormaldehydeConcentrationMeasurementTrait.MeasurementMediumEnum.adapter, "LevelValueEnum" to FormaldehydeConcentrationMeasurementTrait.LevelValueEnum.adapter),
      mapOf("Feature" to FormaldehydeConcentrationMeasurementTrait.Feature.adapter),
      ::FormaldehydeConcentrationMeasurementImpl,
      mapOf(),
      mapOf(),
    )
  ) {
    override fun toString(): String = "FormaldehydeConcentrationMeasurement"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val measuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.measuredValue.tag, "measuredValue")

    public val minMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.minMeasuredValue.tag, "minMeasuredValue")

    public val maxMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.maxMeasuredValue.tag, "maxMeasuredValue")

    public val peakMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.peakMeasuredValue.tag, "peakMeasuredValue")

    public val peakMeasuredValueWindow: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.peakMeasuredValueWindow.tag, "peakMeasuredValueWindow")

    public val averageMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.averageMeasuredValue.tag, "averageMeasuredValue")

    public val averageMeasuredValueWindow: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.averageMeasuredValueWindow.tag, "averageMeasuredValueWindow")

    public val uncertainty: com.google.home.automation.Attribute<Float>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.uncertainty.tag, "uncertainty")

    public val measurementUnit: com.google.home.automation.Attribute<FormaldehydeConcentrationMeasurementTrait.MeasurementUnitEnum>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.measurementUnit.tag, "measurementUnit")

    public val measurementMedium: com.google.home.automation.Attribute<FormaldehydeConcentrationMeasurementTrait.MeasurementMediumEnum>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.measurementMedium.tag, "measurementMedium")

    public val levelValue: com.google.home.automation.Attribute<FormaldehydeConcentrationMeasurementTrait.LevelValueEnum>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.levelValue.tag, "levelValue")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<FormaldehydeConcentrationMeasurementTrait.Feature>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(FormaldehydeConcentrationMeasurementTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")
  }
}
