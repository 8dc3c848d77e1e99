/*
 * Describes the Matter soil moisture measurement cluster as a trait. The Attribute enum gives each
 * attribute its wire tag and value type, and its structDescriptor turns a map of decoded field
 * values into a SoilMoistureMeasurementTrait.AttributesImpl. The companion object registers that
 * descriptor, the trait id, the attributes adapter and SoilMoistureMeasurementFactory with a
 * MatterTraitFactory. For automations, the companion gives each attribute two forms: a standalone
 * Attribute reference built from the trait id and the tag, and a TypedExpression extension that
 * selects the same field from a trait expression. Lookups by numeric id or by name scan the same
 * enum entries, so the enum is the single source of tags for all of these paths.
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

/**
 * This cluster provides an interface to the soil moisture measurement.
 */
interface SoilMoistureMeasurement: SoilMoistureMeasurementTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the one companion object, so all SoilMoistureMeasurement instances
   * share one factory, one descriptor and one set of lookups.
   */
  override val factory: TraitFactory<SoilMoistureMeasurement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry pairs a field name with its wire tag and value type. None of them is nullable, and
   * isList is true only for the command list and attribute list entries.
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
    measuredValue(
      fieldName="measuredValue",
      tag=0x0000u,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=false,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    minMeasuredValue(
      fieldName="minMeasuredValue",
      tag=0x0001u,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=false,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    maxMeasuredValue(
      fieldName="maxMeasuredValue",
      tag=0x0002u,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=false,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    tolerance(
      fieldName="tolerance",
      tag=0x0003u,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=false,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    /**
     * The global entries use tags 0xFFF8, 0xFFF9 and 0xFFFB to 0xFFFD. No entry has tag 0xFFFA, so
     * getAttributeById returns null for that id.
     */
    generatedCommandList(
      fieldName="generatedCommandList",
      tag=0xFFF8u,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=true,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    acceptedCommandList(
      fieldName="acceptedCommandList",
      tag=0xFFF9u,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=true,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    attributeList(
      fieldName="attributeList",
      tag=0xFFFBu,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=true,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    featureMap(
      fieldName="featureMap",
      tag=0xFFFCu,
      typeName="UInt",
      typeEnum=Type.UInt,
      isList=false,
      descriptor=NoOpDescriptor,
      isNullable=false,
    ),
    /**
     * This is the only entry typed UShort, and toStruct and the companion's clusterRevision
     * accessors use UShort to match.
     */
    clusterRevision(
      fieldName="clusterRevision",
      tag=0xFFFDu,
      typeName="UShort",
      typeEnum=Type.UShort,
      isList=false,
      descriptor=NoOpDescriptor,
      isNullable=false,
    );

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // The map is built from all nine enum entries and keyed by UInt, so a decoder can resolve
        // an incoming id to its Field.
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // The four measurement fields use nullable casts, so a key missing from the map becomes
        // null. The three lists, featureMap and clusterRevision use non-null casts, so a missing
        // value fails the cast and no struct is built. The List<UInt> casts are unchecked, so
        // element types are not verified at this point.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = SoilMoistureMeasurementTrait.AttributesImpl(
          measuredValue=fields[measuredValue] as UInt?,
          minMeasuredValue=fields[minMeasuredValue] as UInt?,
          maxMeasuredValue=fields[maxMeasuredValue] as UInt?,
          tolerance=fields[tolerance] as UInt?,
          generatedCommandList=fields[generatedCommandList] as List<UInt>,
          acceptedCommandList=fields[acceptedCommandList] as List<UInt>,
          attributeList=fields[attributeList] as List<UInt>,
          featureMap=fields[featureMap] as UInt,
          clusterRevision=fields[clusterRevision] as UShort,
        )
      }
    }
  }

  /**
   * After the trait id, the adapter and the struct descriptor, four maps are passed empty, so this
   * factory registers nothing from those maps.
   */
  public companion object : TraitFactory<SoilMoistureMeasurement>(
      factory = MatterTraitFactory(
          SoilMoistureMeasurementTrait.id,
          SoilMoistureMeasurementTrait.Attributes.Adapter,
          Attribute.structDescriptor,
          emptyMap(),
          emptyMap(),
          SoilMoistureMeasurementFactory,
          emptyMap(),
          emptyMap(),
      ),
  ) {
    /**
     * Gives the companion a fixed readable name instead of the default object identity string.
     */
    override fun toString(): String = "SoilMoistureMeasurement"
    /**
     * Each read builds a new Attribute from the trait's traitId, the enum tag and a null third
     * argument. For example, measuredValue yields (traitId, 0x0000u, null).
     */
    public val measuredValue: com.google.home.automation.Attribute<UInt>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.measuredValue.tag,
      null,
    )

    /**
     * Unlike the plain property above, this extension ties the field to a particular trait
     * expression through fieldSelect. The Throws annotation exposes HomeException to Java callers
     * of the getter.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.measuredValue: TypedExpression<UInt>
    get() = fieldSelect(
      trait=this,
      field=Attribute.measuredValue,
    )

    public val minMeasuredValue: com.google.home.automation.Attribute<UInt>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.minMeasuredValue.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.minMeasuredValue: TypedExpression<UInt>
    get() = fieldSelect(
      trait=this,
      field=Attribute.minMeasuredValue,
    )

    public val maxMeasuredValue: com.google.home.automation.Attribute<UInt>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.maxMeasuredValue.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.maxMeasuredValue: TypedExpression<UInt>
    get() = fieldSelect(
      trait=this,
      field=Attribute.maxMeasuredValue,
    )

    /**
     * Built the same way as the properties above, with tag 0x0003u.
     */
    public val tolerance: com.google.home.automation.Attribute<UInt>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.tolerance.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.tolerance: TypedExpression<UInt>
    get() = fieldSelect(
      trait=this,
      field=Attribute.tolerance,
    )

    /**
     * The three list attributes are typed Attribute<List<UInt>>, which matches their isList=true
     * entries, while the other attributes carry a single value.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.generatedCommandList.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.generatedCommandList: TypedExpression<List<UInt>>
    get() = fieldSelect(
      trait=this,
      field=Attribute.generatedCommandList,
    )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.acceptedCommandList.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.acceptedCommandList: TypedExpression<List<UInt>>
    get() = fieldSelect(
      trait=this,
      field=Attribute.acceptedCommandList,
    )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.attributeList.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.attributeList: TypedExpression<List<UInt>>
    get() = fieldSelect(
      trait=this,
      field=Attribute.attributeList,
    )

    /**
     * featureMap has tag 0xFFFCu and is a single UInt rather than a list.
     */
    public val featureMap: com.google.home.automation.Attribute<UInt>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.featureMap.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.featureMap: TypedExpression<UInt>
    get() = fieldSelect(
      trait=this,
      field=Attribute.featureMap,
    )

    /**
     * Uses tag 0xFFFDu and is typed UShort, unlike every other accessor here.
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
    get() = com.google.home.automation.Attribute(
      SoilMoistureMeasurementTrait.id.traitId,
      Attribute.clusterRevision.tag,
      null,
    )

    @get:Throws(HomeException::class)
    public val TypedExpression<out SoilMoistureMeasurement>.clusterRevision: TypedExpression<UShort>
    get() = fieldSelect(
      trait=this,
      field=Attribute.clusterRevision,
    )

    /**
     * This is a linear scan that compares each entry's tag with id and returns the first match.
     * For example, 0xFFFCu gives featureMap and 0x0004u gives null.
     */
    public override fun getAttributeById(id: UInt): Field? = Attribute.entries.firstOrNull { it.tag == id }

    /**
     * The match is on the enum constant's name, not on fieldName, and it is case-sensitive. Every
     * entry here uses the same string for both, so "tolerance" resolves and "Tolerance" returns
     * null.
     */
    public override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
