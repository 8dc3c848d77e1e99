/*
 * Describes the illuminance measurement attributes as a table of Field entries, each carrying its
 * tag, type name, type enum, list flag, value descriptor and nullability. The Attribute
 * companion's struct descriptor keys those entries by tag and turns a map of decoded values into
 * an AttributesImpl. The interface companion registers that descriptor, the enum adapter and the
 * IlluminanceMeasurementImpl constructor with a MatterTraitFactory. It also exposes each attribute
 * to automations in two ways: as a field selection on a typed expression, and as an attribute
 * reference built from the trait id and tag.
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
import com.google.home.matter.standard.IlluminanceMeasurementTrait.LightSensorTypeEnum
import com.google.home.toDescriptorMap

/**
 * Matter `Illuminance Measurement` cluster trait.
 *
 * Provides an attribute for reporting illuminance measurements.
 */
public interface IlluminanceMeasurement : IlluminanceMeasurementTrait.Attributes, MatterTrait {

  /**
   * Returns the companion object itself, so every instance reports the same factory.
   */
  override val factory: TraitFactory<IlluminanceMeasurement>
    get() = IlluminanceMeasurement

  /** Returns whether the specified attribute is supported by the cluster. */
  public fun supports(attribute: Attribute): Boolean

  /** Attributes defined in the `Illuminance Measurement` cluster. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {

    /**
     * The last constructor argument is isNullable; measuredValue, minMeasuredValue and
     * maxMeasuredValue set it true, matching the UShort? types used for them in toStruct and in
     * both accessor sets.
     */
    measuredValue(
      "measuredValue",
      0u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      true,
    ),

    minMeasuredValue(
      "minMeasuredValue",
      1u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      true,
    ),

    maxMeasuredValue(
      "maxMeasuredValue",
      2u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      true,
    ),

    /**
     * Set to non-nullable here, and both of its automation accessors below are typed UShort rather
     * than UShort?.
     */
    tolerance("tolerance", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),

    /**
     * This is the only entry with Type.Enum and a real descriptor rather than NoOpDescriptor; its
     * type name string is the same as the key under which the companion registers the enum's
     * adapter.
     */
    lightSensorType(
      "lightSensorType",
      4u,
      "LightSensorTypeEnum",
      Type.Enum,
      false,
      IlluminanceMeasurementTrait.LightSensorTypeEnum.enumDescriptor,
      true,
    ),

    /**
     * The remaining entries use tags in the 0xFFF8 to 0xFFFD range, apart from the
     * cluster-specific tags 0 to 4; the three command and attribute lists set isList true with
     * UInt elements.
     */
    generatedCommandList(
      "generatedCommandList",
      0x0000FFF8u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),

    acceptedCommandList(
      "acceptedCommandList",
      0x0000FFF9u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),

    attributeList(
      "attributeList",
      0x0000FFFBu,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),

    featureMap(
      "featureMap",
      0x0000FFFCu,
      "UInt",
      Type.UInt,
      false,
      NoOpDescriptor,
      false,
    ),

    clusterRevision(
      "clusterRevision",
      0x0000FFFDu,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once from all entries and returned by every read of fields; per the declared
          // type it is keyed by each entry's UInt tag.
          private val descriptorMap = toDescriptorMap(entries)

          override val fields: Map<UInt, Field>
            get() = descriptorMap

          // The argument order must follow the AttributesImpl constructor. The first five values
          // are cast to nullable types, so an absent key yields null; the last five are cast to
          // non-null types, so an absent key or null value makes the cast fail. The List casts do
          // not check the element type.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return IlluminanceMeasurementTrait.AttributesImpl(
              fields[Attribute.measuredValue] as UShort?,
              fields[Attribute.minMeasuredValue] as UShort?,
              fields[Attribute.maxMeasuredValue] as UShort?,
              fields[Attribute.tolerance] as UShort?,
              fields[Attribute.lightSensorType] as LightSensorTypeEnum?,
              fields[Attribute.generatedCommandList] as List<UInt>,
              fields[Attribute.acceptedCommandList] as List<UInt>,
              fields[Attribute.attributeList] as List<UInt>,
              fields[Attribute.featureMap] as UInt,
              fields[Attribute.clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * Passing ::IlluminanceMeasurementImpl as the constructor reference means trait instances built
   * through this factory are IlluminanceMeasurementImpl objects.
   */
  public companion object : TraitFactory<IlluminanceMeasurement>(
    MatterTraitFactory(
      IlluminanceMeasurementTrait.id,
      IlluminanceMeasurementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("LightSensorTypeEnum" to IlluminanceMeasurementTrait.LightSensorTypeEnum.adapter),
      emptyMap(),
      ::IlluminanceMeasurementImpl,
      emptyMap(),
      emptyMap(),
    )
  ) {
    /**
     * Each accessor selects one attribute from a typed expression. Its result type is written here
     * rather than derived from the entry, so a change to an entry's type or nullability has to be
     * repeated in both accessor sets.
     */
    val TypedExpression<out IlluminanceMeasurement>.measuredValue:
      TypedExpression<UShort?>
      /**
       * This lets Java callers see HomeException as a checked exception on the getter.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.measuredValue)

    val TypedExpression<out IlluminanceMeasurement>.minMeasuredValue:
      TypedExpression<UShort?>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.minMeasuredValue)

    val TypedExpression<out IlluminanceMeasurement>.maxMeasuredValue:
      TypedExpression<UShort?>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.maxMeasuredValue)

    val TypedExpression<out IlluminanceMeasurement>.tolerance: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.tolerance)

    val TypedExpression<out IlluminanceMeasurement>.lightSensorType:
      TypedExpression<LightSensorTypeEnum?>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.lightSensorType)

    val TypedExpression<out IlluminanceMeasurement>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.generatedCommandList)

    val TypedExpression<out IlluminanceMeasurement>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.acceptedCommandList)

    val TypedExpression<out IlluminanceMeasurement>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.attributeList)

    val TypedExpression<out IlluminanceMeasurement>.featureMap:
      TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.featureMap)

    val TypedExpression<out IlluminanceMeasurement>.clusterRevision:
      TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.clusterRevision)

    /**
     * Each read builds a new reference from the trait id and the entry's tag; for example,
     * measuredValue pairs the trait id with 0u and clusterRevision pairs it with 0xFFFDu.
     */
    public val measuredValue: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.measuredValue.tag)

    public val minMeasuredValue: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.minMeasuredValue.tag)

    public val maxMeasuredValue: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.maxMeasuredValue.tag)

    public val tolerance: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.tolerance.tag)

    public val lightSensorType: com.google.home.automation.Attribute<LightSensorTypeEnum?>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.lightSensorType.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.attributeList.tag)

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.featureMap.tag)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(IlluminanceMeasurementTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Scans the entries in declaration order and returns null for a tag no entry has, such as
     * 0xFFFAu.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.entries.firstOrNull { it.tag == tagId }
    }

    /**
     * This compares the enum constant's name, not fieldName. The two are spelled identically for
     * every entry here, so either spelling matches. The match is case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? {
      return Attribute.entries.firstOrNull { it.name == name }
    }

    override fun toString(): String = "IlluminanceMeasurement"
  }
}
