/*
 * Describes the ozone concentration cluster for the trait layer. The nested Attribute enum pairs
 * each attribute with its numeric tag, type, list flag, descriptor and nullability. Its struct
 * descriptor turns a decoded field map into an OzoneConcentrationMeasurementTrait.AttributesImpl.
 * The companion registers that descriptor, the trait id, the attributes adapter and
 * OzoneConcentrationMeasurementImplFactory.instance as the trait factory. It also hands out
 * automation attribute references and looks fields up by tag or name by scanning the enum entries.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The OzoneConcentrationMeasurement cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OzoneConcentrationMeasurement : OzoneConcentrationMeasurementTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the one companion object, so all instances share a single factory and
   * struct descriptor.
   */
  override val factory: TraitFactory<OzoneConcentrationMeasurement>
    get() = Companion

  /**
   * The implementation in OzoneConcentrationMeasurementImpl answers this from the device's
   * reported attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Each entry records the field name, its numeric tag, a type name and Type, whether the value is
   * a list, a descriptor and whether it may be null. The descriptor has a default, yet every entry
   * passes one explicitly.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * Tags 0 to 10 are the measurement attributes; every one is nullable, which is why toStruct
     * casts them to nullable types.
     */
    measuredValue("measuredValue", 0u, "Float", Type.Float, false, NoOpDescriptor, true),
    minMeasuredValue("minMeasuredValue", 1u, "Float", Type.Float, false, NoOpDescriptor, true),
    maxMeasuredValue("maxMeasuredValue", 2u, "Float", Type.Float, false, NoOpDescriptor, true),
    peakMeasuredValue("peakMeasuredValue", 3u, "Float", Type.Float, false, NoOpDescriptor, true),
    peakMeasuredValueWindow("peakMeasuredValueWindow", 4u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    averageMeasuredValue("averageMeasuredValue", 5u, "Float", Type.Float, false, NoOpDescriptor, true),
    averageMeasuredValueWindow("averageMeasuredValueWindow", 6u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    uncertainty("uncertainty", 7u, "Float", Type.Float, false, NoOpDescriptor, true),
    /**
     * The three enum-typed entries carry their enum's descriptor, and featureMap below carries
     * Feature.bitmapDescriptor, while the Float and UInt entries use NoOpDescriptor.
     */
    measurementUnit("measurementUnit", 8u, "MeasurementUnitEnum", Type.Enum, false, OzoneConcentrationMeasurementTrait.MeasurementUnitEnum.enumDescriptor, true),
    measurementMedium("measurementMedium", 9u, "MeasurementMediumEnum", Type.Enum, false, OzoneConcentrationMeasurementTrait.MeasurementMediumEnum.enumDescriptor, true),
    levelValue("levelValue", 10u, "LevelValueEnum", Type.Enum, false, OzoneConcentrationMeasurementTrait.LevelValueEnum.enumDescriptor, true),
    /**
     * Entries from 65528 up are the cluster-wide global attributes; none is nullable, and these
     * three lists are the only entries with isList set.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, OzoneConcentrationMeasurementTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Created once with the enum's companion and passed to MatterTraitFactory in the outer
       * companion.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all enum entries, so a new enum entry appears in this map without further
          // changes.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Casts each entry's value to its Kotlin type. Absent nullable attributes become null,
          // but a missing generatedCommandList, acceptedCommandList, attributeList, featureMap or
          // clusterRevision makes its non-null cast throw. The List<UInt> casts are unchecked
          // because element types are erased, so wrong elements fail only when read.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OzoneConcentrationMeasurementTrait.AttributesImpl(
              fields[measuredValue] as Float?,
              fields[minMeasuredValue] as Float?,
              fields[maxMeasuredValue] as Float?,
              fields[peakMeasuredValue] as Float?,
              fields[peakMeasuredValueWindow] as UInt?,
              fields[averageMeasuredValue] as Float?,
              fields[averageMeasuredValueWindow] as UInt?,
              fields[uncertainty] as Float?,
              fields[measurementUnit] as OzoneConcentrationMeasurementTrait.MeasurementUnitEnum?,
              fields[measurementMedium] as OzoneConcentrationMeasurementTrait.MeasurementMediumEnum?,
              fields[levelValue] as OzoneConcentrationMeasurementTrait.LevelValueEnum?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as OzoneConcentrationMeasurementTrait.Feature,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * Binds the trait id, the attributes adapter, the struct descriptor and the implementation
   * factory; every remaining map is empty.
   */
  companion object :
    TraitFactory<OzoneConcentrationMeasurement>(
      MatterTraitFactory(
        OzoneConcentrationMeasurementTrait.id,
        OzoneConcentrationMeasurementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OzoneConcentrationMeasurementImplFactory.instance,
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "OzoneConcentrationMeasurement"

    /**
     * Each getter builds a fresh automation Attribute from the trait id and the entry's tag on
     * every access. The type argument mirrors the entry's nullability, so measurement references
     * are nullable and the global ones are not.
     */
    val measuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.measuredValue.tag)

    val minMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.minMeasuredValue.tag)

    val maxMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.maxMeasuredValue.tag)

    val peakMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.peakMeasuredValue.tag)

    val peakMeasuredValueWindow: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.peakMeasuredValueWindow.tag)

    val averageMeasuredValue: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.averageMeasuredValue.tag)

    val averageMeasuredValueWindow: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.averageMeasuredValueWindow.tag)

    val uncertainty: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.uncertainty.tag)

    val measurementUnit: com.google.home.automation.Attribute<OzoneConcentrationMeasurementTrait.MeasurementUnitEnum?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.measurementUnit.tag)

    val measurementMedium: com.google.home.automation.Attribute<OzoneConcentrationMeasurementTrait.MeasurementMediumEnum?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.measurementMedium.tag)

    val levelValue: com.google.home.automation.Attribute<OzoneConcentrationMeasurementTrait.LevelValueEnum?>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.levelValue.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<OzoneConcentrationMeasurementTrait.Feature>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OzoneConcentrationMeasurementTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Scans entries in declaration order and returns the first with the tag, or null; 5u yields
     * averageMeasuredValue, while 65530u, which no entry uses, yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant's name, which here equals fieldName, so the match is
     * case-sensitive: "levelValue" is found, "LevelValue" gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
