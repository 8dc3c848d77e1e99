/*
 * Models the pressure-measurement cluster as a Matter trait, with one attribute table driving all
 * of its lookups. The Attribute enum gives each attribute its name, wire tag, type and
 * nullability. The companion factory hands that table's struct descriptor, the feature adapter and
 * the instance constructor to a MatterTraitFactory. The companion also exposes each attribute two
 * ways: as an automation Attribute reference and as a TypedExpression selector. When decoding, a
 * map keyed by enum entries goes through toStruct to become an AttributesImpl.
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

/**
 * Current attribute values are read through the inherited PressureMeasurementTrait.Attributes
 * members, while supports answers whether a given Attribute entry is supported by this instance.
 */
public interface PressureMeasurement :
  MatterTrait, PressureMeasurementTrait.Attributes {
  /**
   * Every instance reports the same companion object as its factory, so factory identity can be
   * compared across instances.
   */
  public override val factory: TraitFactory<PressureMeasurement>
    get() = PressureMeasurement

  public fun supports(attribute: Attribute): Boolean

  /**
   * The MatterTraitFactory arguments are positional, so their order decides what the factory
   * receives. The "Feature" key registers the adapter for the feature bitmap, and
   * PressureMeasurementFactory::invoke is the constructor used for new instances.
   */
  public companion object : TraitFactory<PressureMeasurement>(
    MatterTraitFactory(
      PressureMeasurementTrait.id,
      PressureMeasurementTrait.Attributes.Adapter,
      PressureMeasurement.Attribute.structDescriptor,
      mapOf(),
      mapOf(
          "Feature" to
              PressureMeasurementTrait.Feature.adapter,
            ),
      PressureMeasurementFactory::invoke,
      mapOf(),
      mapOf(),
    ),
  ) {
    /**
     * Each of these getters has no backing field and builds a fresh automation Attribute from the
     * trait id's traitId and the enum entry's tag on every access. For example, measuredValue
     * pairs the traitId with tag 0u.
     */
    public val measuredValue: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.measuredValue.tag)

    public val minMeasuredValue: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.minMeasuredValue.tag)

    public val maxMeasuredValue: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.maxMeasuredValue.tag)

    public val tolerance: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.tolerance.tag)

    public val scaledValue: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.scaledValue.tag)

    public val minScaledValue: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.minScaledValue.tag)

    public val maxScaledValue: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.maxScaledValue.tag)

    public val scaledTolerance: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.scaledTolerance.tag)

    public val scale: com.google.home.automation.Attribute<Byte?>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.scale.tag)

    /**
     * The three list attributes are typed as non-null List<UInt>, matching isList = true with
     * element typeName "UInt" in the enum.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.generatedCommandList.tag)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.attributeList.tag)

    /**
     * The reference is typed with the Feature bitmap class rather than a raw integer, in line with
     * the enum entry's Bitmap type and bitmapDescriptor.
     */
    public val featureMap: com.google.home.automation.Attribute<PressureMeasurementTrait.Feature>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.featureMap.tag)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(PressureMeasurementTrait.id.traitId, Attribute.clusterRevision.tag)

    public override fun toString(): String = "PressureMeasurement"

    /**
     * Linear search over all 14 enum entries, with a new array from values() on each call. It
     * returns null when no tag matches: 16u yields scaledValue, but 4u yields null because the
     * tags jump from 3u to 16u.
     */
    public override fun getAttributeById(tagId: UInt): Field? =
        Attribute.values().find { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, not fieldName. The two are identical for every entry here,
     * so renaming a constant would change which strings resolve.
     */
    public override fun getAttributeByName(name: String): Field? =
        Attribute.values().find { it.name == name }

    /**
     * These extension getters select one attribute out of a trait-typed expression when building
     * automations, passing the matching enum entry to fieldSelect. The Throws annotation puts
     * HomeException on each getter's signature for Java callers.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.measuredValue: TypedExpression<Short?>
      get() = fieldSelect(Attribute.measuredValue)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.minMeasuredValue: TypedExpression<Short?>
      get() = fieldSelect(Attribute.minMeasuredValue)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.maxMeasuredValue: TypedExpression<Short?>
      get() = fieldSelect(Attribute.maxMeasuredValue)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.tolerance: TypedExpression<UShort?>
      get() = fieldSelect(Attribute.tolerance)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.scaledValue: TypedExpression<Short?>
      get() = fieldSelect(Attribute.scaledValue)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.minScaledValue: TypedExpression<Short?>
      get() = fieldSelect(Attribute.minScaledValue)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.maxScaledValue: TypedExpression<Short?>
      get() = fieldSelect(Attribute.maxScaledValue)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.scaledTolerance: TypedExpression<UShort?>
      get() = fieldSelect(Attribute.scaledTolerance)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.scale: TypedExpression<Byte?>
      get() = fieldSelect(Attribute.scale)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.generatedCommandList:
        TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.acceptedCommandList:
        TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.featureMap: TypedExpression<PressureMeasurementTrait.Feature>
      get() = fieldSelect(Attribute.featureMap)

    @get:Throws(HomeException::class)
    public val TypedExpression<out PressureMeasurement>.clusterRevision:
        TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)
  }

  /**
   * Every constant implements Field, so the same entry serves as the map key in toStruct, the
   * argument to fieldSelect and the source of tags for the automation references. isNullable is
   * extra to Field, and for list entries typeName names the element type.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    public override val isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * Tags 0u to 3u form the measured-value group. The three Short values here are nullable, while
     * tolerance is not.
     */
    measuredValue(
      fieldName = "measuredValue",
      typeName = "Short",
      tag = 0u,
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true,
    ),
    minMeasuredValue(
      fieldName = "minMeasuredValue",
      typeName = "Short",
      tag = 1u,
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true,
    ),
    maxMeasuredValue(
      fieldName = "maxMeasuredValue",
      typeName = "Short",
      tag = 2u,
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true,
    ),
    tolerance(
      fieldName = "tolerance",
      typeName = "UShort",
      tag = 3u,
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * The scaled group starts at tag 16u and runs through 20u, so tags are sparse. Lookups
     * therefore go by the tag value, never by ordinal position.
     */
    scaledValue(
      fieldName = "scaledValue",
      typeName = "Short",
      tag = 16u,
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true,
    ),
    minScaledValue(
      fieldName = "minScaledValue",
      typeName = "Short",
      tag = 17u,
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true,
    ),
    maxScaledValue(
      fieldName = "maxScaledValue",
      typeName = "Short",
      tag = 18u,
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true,
    ),
    scaledTolerance(
      fieldName = "scaledTolerance",
      typeName = "UShort",
      tag = 19u,
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * scale is the only Byte-typed entry, and both its automation reference and toStruct treat it
     * as Byte?.
     */
    scale(
      fieldName = "scale",
      typeName = "Byte",
      tag = 20u,
      typeEnum = Type.Byte,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * The generated command list, accepted command list, attribute list, feature map and cluster
     * revision use tags 65528u to 65533u, with 65530u not assigned to any entry.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      typeName = "UInt",
      tag = 65528u,
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      typeName = "UInt",
      tag = 65529u,
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      typeName = "UInt",
      tag = 65531u,
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * This is the only entry whose descriptor is not NoOpDescriptor. The Feature bitmap descriptor
     * is supplied so the raw bitmap can be interpreted as Feature flags.
     */
    featureMap(
      fieldName = "featureMap",
      typeName = "Feature",
      tag = 65532u,
      typeEnum = Type.Bitmap,
      isList = false,
      descriptor = PressureMeasurementTrait.Feature.bitmapDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      typeName = "UShort",
      tag = 65533u,
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    public companion object {
      /**
       * Built once when the enum's companion initializes, and shared by the trait factory through
       * Attribute.structDescriptor.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
          // Maps each UInt key to its Field via toDescriptorMap over all enum entries, so adding
          // an enum constant adds it here too.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Inside this object, bare names such as measuredValue refer to the enum constants used
          // as map keys. A missing key reads as null, which the nine nullable casts pass through.
          // The list, featureMap and clusterRevision casts are non-null, so those four keys must
          // hold non-null values of the right type or the cast throws. The List<UInt> casts check
          // only that the value is a List, not its elements.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return PressureMeasurementTrait.AttributesImpl(
              measuredValue = fields[measuredValue] as Short?,
              minMeasuredValue = fields[minMeasuredValue] as Short?,
              maxMeasuredValue = fields[maxMeasuredValue] as Short?,
              tolerance = fields[tolerance] as UShort?,
              scaledValue = fields[scaledValue] as Short?,
              minScaledValue = fields[minScaledValue] as Short?,
              maxScaledValue = fields[maxScaledValue] as Short?,
              scaledTolerance = fields[scaledTolerance] as UShort?,
              scale = fields[scale] as Byte?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as PressureMeasurementTrait.Feature,
              clusterRevision = fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }
}
