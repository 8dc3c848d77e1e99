/*
 * Describes the temperature measurement Matter cluster as a typed trait. The nested enum is the
 * one table of attributes: each entry holds its wire tag, element type, list flag and nullability.
 * The struct descriptor turns a map keyed by those entries into an attributes struct. The
 * companion object is the trait's factory, built from the trait id, the attributes adapter, that
 * descriptor and a constructor reference to TemperatureMeasurementImpl. It also hands out
 * automation attribute references, tag and name lookups and typed expression selectors, all keyed
 * by the same enum entries.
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

/** Attributes for determining the temperature as measured by a sensing device. */
interface TemperatureMeasurement : TemperatureMeasurementTrait.Attributes, MatterTrait {

  /**
   * The factory is the companion object, so every instance reports the same shared factory.
   */
  override val factory: TraitFactory<TemperatureMeasurement>
    get() = TemperatureMeasurement

  /**
   * TemperatureMeasurementImpl answers this by checking whether the attribute's tag appears in the
   * attributeList the device reported.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Tags must stay unique across entries, because getAttributeById returns the first entry whose
   * tag matches.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * The three measured values (tags 0 to 2) are nullable Shorts, so a reading can be absent.
     */
    measuredValue(
      fieldName = "measuredValue",
      tag = 0x0u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = true,
    ),
    minMeasuredValue(
      fieldName = "minMeasuredValue",
      tag = 0x1u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = true,
    ),
    maxMeasuredValue(
      fieldName = "maxMeasuredValue",
      tag = 0x2u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = true,
    ),
    /**
     * Unlike the measured values, tolerance is marked non-nullable and is unsigned.
     */
    tolerance(
      fieldName = "tolerance",
      tag = 0x3u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = false,
    ),
    /**
     * From here on the entries use tags 0xFFF8 to 0xFFFD rather than the cluster's own tags 0 to
     * 3, and none of them is nullable.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xFFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = false,
    ),
    /**
     * supports() in TemperatureMeasurementImpl reads this list of tags.
     */
    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = false,
    ),
    /**
     * featureMap is a single UInt, not a list, unlike the three entries before it.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFCu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xFFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor as Descriptor,
      isNullable = false,
    );

    companion object {
      /**
       * The fields map is built from every enum entry. toStruct casts each map value to its
       * entry's type. The first four casts are to nullable types, so a missing key gives null. A
       * missing list, featureMap or clusterRevision fails at its non-null cast. The list casts are
       * unchecked, so element types are not verified here.
       */
      val structDescriptor =
        object : StructDescriptor {
          override val fields = Attribute.entries.toDescriptorMap()
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return TemperatureMeasurementTrait.AttributesImpl(
              measuredValue = fields[Attribute.measuredValue] as Short?,
              minMeasuredValue = fields[Attribute.minMeasuredValue] as Short?,
              maxMeasuredValue = fields[Attribute.maxMeasuredValue] as Short?,
              tolerance = fields[Attribute.tolerance] as UShort?,
              generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
              attributeList = fields[Attribute.attributeList] as List<UInt>,
              featureMap = fields[Attribute.featureMap] as UInt,
              clusterRevision = fields[Attribute.clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * The constructor reference builds instances from metadata, a client and an attributes value,
   * matching TemperatureMeasurementImpl's parameters. The emptyMap arguments fill the factory's
   * remaining map slots with nothing.
   */
  companion object :
    TraitFactory<TemperatureMeasurement>(
      MatterTraitFactory(
        TemperatureMeasurementTrait.id,
        TemperatureMeasurementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::TemperatureMeasurementImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Each getter builds a new automation Attribute from the trait id and the entry's tag on every
     * access. Changing a tag in the enum therefore changes what these references point to.
     */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    val maxMeasuredValue: com.google.home.automation.Attribute<Short>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.maxMeasuredValue.tag,
        )

    val measuredValue: com.google.home.automation.Attribute<Short>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.measuredValue.tag,
        )

    val minMeasuredValue: com.google.home.automation.Attribute<Short>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.minMeasuredValue.tag,
        )

    val tolerance: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          TemperatureMeasurementTrait.id.traitId,
          Attribute.tolerance.tag,
        )

    /**
     * This is a linear scan of the nine entries. For example, 0xFFFCu returns featureMap, while
     * 0x4u matches nothing and returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    // Looks up by the enum constant's name.
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /**
     * Each of these extensions selects one field from an expression typed to this trait, for use
     * when building automation expressions. Each getter is declared to throw HomeException.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(Attribute.featureMap)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.maxMeasuredValue: TypedExpression<Short>
      get() = fieldSelect(Attribute.maxMeasuredValue)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.measuredValue: TypedExpression<Short>
      get() = fieldSelect(Attribute.measuredValue)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.minMeasuredValue: TypedExpression<Short>
      get() = fieldSelect(Attribute.minMeasuredValue)

    @get:Throws(HomeException::class)
    val TypedExpression<out TemperatureMeasurement>.tolerance: TypedExpression<UShort>
      get() = fieldSelect(Attribute.tolerance)

    /**
     * Returns a fixed trait name and shows no attribute values.
     */
    override fun toString(): String {
      return "TemperatureMeasurement"
    }
  }
}
