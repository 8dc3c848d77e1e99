/*
 * Exposes the Matter soil measurement cluster as a trait whose attributes can be read, referenced
 * in automations and rebuilt from raw field maps. The companion object is the shared factory: it
 * passes the trait id, the attribute adapter, the Attribute struct descriptor, a single enum
 * adapter keyed "MeasurementTypeEnum" and the SoilMeasurementImpl constructor to
 * MatterTraitFactory. The companion's extension properties and Attribute getters both identify an
 * attribute by its numeric tag. The Attribute enum maps each attribute to its name, tag, type,
 * nullability and descriptor. Tags must stay identical across the companion getters, the enum's
 * tag and the id lookup, or attributes resolve inconsistently.
 */
package com.google.home.matter.standard

/**
 * Provides access to soil moisture measurement functions.
 *
 * Implements the Trait interface for the Matter Soil Measurement cluster.
 */
public interface SoilMeasurement : com.google.home.matter.standard.SoilMeasurementTrait.Attributes, com.google.home.matter.MatterTrait {
  /**
   * Returns the companion object, so every instance reports the same single factory.
   */
  public override val factory: com.google.home.TraitFactory<com.google.home.matter.standard.SoilMeasurement>
    get() = com.google.home.matter.standard.SoilMeasurement

  /**
   * SoilMeasurementImpl answers this by looking for the attribute's tag in the device-reported
   * attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * ::SoilMeasurementImpl is the constructor the factory uses to build trait instances, and
   * Attribute.structDescriptor is how it turns decoded fields into attribute values.
   */
  public companion object : com.google.home.TraitFactory<com.google.home.matter.standard.SoilMeasurement>(com.google.home.matter.MatterTraitFactory(
      com.google.home.matter.standard.SoilMeasurementTrait.id, com.google.home.matter.standard.SoilMeasurementTrait.Attributes.Adapter,
      com.google.home.matter.standard.SoilMeasurement.Attribute.Companion.structDescriptor,
      mapOf("MeasurementTypeEnum" to com.google.home.matter.standard.SoilMeasurementTrait.MeasurementTypeEnum.Companion.adapter),
      mapOf(), ::SoilMeasurementImpl,
      mapOf(), mapOf())) {
    /**
     * Each extension property turns an expression of this trait into an expression of one
     * attribute's value through fieldSelect, which may throw HomeException; the result type is
     * fixed per attribute, such as UByte for the measured value.
     */
    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.soilMoistureMeasurementLimits:
        com.google.home.automation.TypedExpression<com.google.home.matter.standard.SoilMeasurementTrait.MeasurementAccuracyStruct>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.soilMoistureMeasurementLimits)

    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.soilMoistureMeasuredValue:
        com.google.home.automation.TypedExpression<kotlin.UByte>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.soilMoistureMeasuredValue)

    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.generatedCommandList:
        com.google.home.automation.TypedExpression<kotlin.collections.List<kotlin.UInt>>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.generatedCommandList)

    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.acceptedCommandList:
        com.google.home.automation.TypedExpression<kotlin.collections.List<kotlin.UInt>>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.acceptedCommandList)

    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.attributeList:
        com.google.home.automation.TypedExpression<kotlin.collections.List<kotlin.UInt>>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.attributeList)

    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.featureMap:
        com.google.home.automation.TypedExpression<kotlin.UInt>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.featureMap)

    public val com.google.home.automation.TypedExpression<out
        com.google.home.matter.standard.SoilMeasurement>.clusterRevision:
        com.google.home.automation.TypedExpression<kotlin.UShort>
                 @Throws(com.google.home.HomeException::class)
                 get() = com.google.home.automation.fieldSelect(this,
        com.google.home.matter.standard.SoilMeasurement.Attribute.clusterRevision)

    /**
     * Each Attribute reference pairs the trait id with the same tag the enum reports, for example
     * 0 here and 1 for soilMoistureMeasuredValue; null is passed as the third argument every time.
     */
    public val soilMoistureMeasurementLimits: com.google.home.automation.Attribute<com.google.home.matter.standard.SoilMeasurementTrait.MeasurementAccuracyStruct>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 0u.toUInt(),
        null)

    public val soilMoistureMeasuredValue: com.google.home.automation.Attribute<kotlin.UByte>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 1u.toUInt(),
        null)

    /**
     * Tags 65528 to 65533 belong to the global attributes common to Matter clusters; this trait
     * uses all of them except 65530.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<kotlin.collections.List<kotlin.UInt>>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 65528u.toUInt(),
        null)

    public val acceptedCommandList: com.google.home.automation.Attribute<kotlin.collections.List<kotlin.UInt>>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 65529u.toUInt(),
        null)

    public val attributeList: com.google.home.automation.Attribute<kotlin.collections.List<kotlin.UInt>>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 65531u.toUInt(),
        null)

    public val featureMap: com.google.home.automation.Attribute<kotlin.UInt>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 65532u.toUInt(),
        null)

    public val clusterRevision: com.google.home.automation.Attribute<kotlin.UShort>
      get() = com.google.home.automation.Attribute(com.google.home.matter.standard.SoilMeasurementTrait.id.traitId, 65533u.toUInt(),
        null)

    /**
     * Returns the trait's plain name rather than any instance state.
     */
    public override fun toString(): String = "SoilMeasurement"

    /**
     * Scans the enum in declaration order and matches the exact, case-sensitive constant name:
     * "featureMap" yields featureMap, while "FeatureMap" yields null.
     */
    public override fun getAttributeByName(name: String): com.google.home.Field? =
        com.google.home.matter.standard.SoilMeasurement.Attribute.values().firstOrNull { it.name == name }

    /**
     * Matches on the numeric tag, so 65532u yields featureMap and 2u yields null because no
     * attribute uses it.
     */
    public override fun getAttributeById(tagId: kotlin.UInt): com.google.home.Field? =
        com.google.home.matter.standard.SoilMeasurement.Attribute.values().firstOrNull { it.tag == tagId }
  }

  /**
   * The entries feed the struct descriptor's field map, so adding a constant also means adding a
   * case to every when block below.
   */
  public enum class Attribute : com.google.home.Field {
    soilMoistureMeasurementLimits,
    soilMoistureMeasuredValue,
    generatedCommandList,
    acceptedCommandList,
    attributeList,
    featureMap,
    clusterRevision;

    /**
     * Each string equals the constant's own name, which keeps getAttributeByName, which compares
     * the name, consistent with fieldName.
     */
    public override val fieldName: String
        get() = when(this) {
          soilMoistureMeasurementLimits -> "soilMoistureMeasurementLimits"
      soilMoistureMeasuredValue -> "soilMoistureMeasuredValue"
      generatedCommandList -> "generatedCommandList"
      acceptedCommandList -> "acceptedCommandList"
      attributeList -> "attributeList"
      featureMap -> "featureMap"
      clusterRevision -> "clusterRevision"
      }

    public override val tag: kotlin.UInt
        get() = when(this) {
          soilMoistureMeasurementLimits -> 0u.toUInt()
      soilMoistureMeasuredValue -> 1u.toUInt()
      generatedCommandList -> 65528u.toUInt()
      acceptedCommandList -> 65529u.toUInt()
      attributeList -> 65531u.toUInt()
      featureMap -> 65532u.toUInt()
      clusterRevision -> 65533u.toUInt()
      }

    /**
     * List attributes report their element type UInt here, and isList carries the fact that they
     * are lists.
     */
    public override val typeName: String
        get() = when(this) {
          soilMoistureMeasurementLimits -> "MeasurementAccuracyStruct"
      soilMoistureMeasuredValue -> "UByte"
      generatedCommandList -> "UInt"
      acceptedCommandList -> "UInt"
      attributeList -> "UInt"
      featureMap -> "UInt"
      clusterRevision -> "UShort"
      }

    public override val typeEnum: com.google.home.Type
        get() = when(this) {
          soilMoistureMeasurementLimits -> com.google.home.Type.Struct
      soilMoistureMeasuredValue -> com.google.home.Type.UByte
      generatedCommandList -> com.google.home.Type.UInt
      acceptedCommandList -> com.google.home.Type.UInt
      attributeList -> com.google.home.Type.UInt
      featureMap -> com.google.home.Type.UInt
      clusterRevision -> com.google.home.Type.UShort
      }

    /**
     * Only the measured value is nullable; toStruct casts it to UByte? for that reason.
     */
    public val isNullable: Boolean
        get() = when(this) {
          soilMoistureMeasurementLimits -> false
      soilMoistureMeasuredValue -> true
      generatedCommandList -> false
      acceptedCommandList -> false
      attributeList -> false
      featureMap -> false
      clusterRevision -> false
      }

    /**
     * Only the three id-list attributes are lists; every other attribute, including the struct, is
     * a single value.
     */
    public override val isList: Boolean
        get() = when(this) {
          generatedCommandList, acceptedCommandList, attributeList -> true
          else -> false
        }

    /**
     * Only the struct-valued limits attribute needs a real adapter to decode its fields; scalar
     * and list attributes use NoOpDescriptor.
     */
    public override val descriptor: com.google.home.Descriptor
        get() = when(this) {
          soilMoistureMeasurementLimits ->
        com.google.home.matter.standard.SoilMeasurementTrait.MeasurementAccuracyStruct.Adapter
      else -> com.google.home.NoOpDescriptor
      }

    public companion object {
      public val structDescriptor: com.google.home.StructDescriptor =
          object : com.google.home.StructDescriptor {

        // Built once when the descriptor object is created, then returned on every read of fields.
        private val fieldDescriptors: kotlin.collections.Map<kotlin.UInt, com.google.home.Field> =
            com.google.home.toDescriptorMap(com.google.home.matter.standard.SoilMeasurement.Attribute.entries)

        public override val fields: kotlin.collections.Map<kotlin.UInt, com.google.home.Field>
            get() = fieldDescriptors

        // Reads each attribute from the map and casts it. The three lists, featureMap and
        // clusterRevision are cast to non-null types, so the map must hold non-null values of
        // those types, or the cast throws. The two nullable attributes may be absent. The element
        // type of the list casts is not checked.
        public override
            fun toStruct(fields: kotlin.collections.Map<com.google.home.Field, kotlin.Any?>):
            com.google.home.ClusterStruct =
            com.google.home.matter.standard.SoilMeasurementTrait.AttributesImpl(soilMoistureMeasurementLimits
                = fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.soilMoistureMeasurementLimits)
        as com.google.home.matter.standard.SoilMeasurementTrait.MeasurementAccuracyStruct?,
                soilMoistureMeasuredValue = fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.soilMoistureMeasuredValue)
        as kotlin.UByte?, generatedCommandList = fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.generatedCommandList)
        as kotlin.collections.List<kotlin.UInt>, acceptedCommandList =
                fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.acceptedCommandList)
        as kotlin.collections.List<kotlin.UInt>, attributeList = fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.attributeList)
        as kotlin.collections.List<kotlin.UInt>, featureMap =
                fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.featureMap)
        as kotlin.UInt, clusterRevision = fields.get(com.google.home.matter.standard.SoilMeasurement.Attribute.clusterRevision)
        as kotlin.UShort)
      }
    }
  }
}
