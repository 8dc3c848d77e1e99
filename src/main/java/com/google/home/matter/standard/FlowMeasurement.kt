/*
 * Defines a flow-measurement trait: an enum of its attribute fields keyed by numeric tags, a
 * struct descriptor that rebuilds an attributes object from a field map, and a companion factory.
 * The companion passes the trait id, the attribute adapter, that descriptor and the
 * FlowMeasurementImpl constructor to a MatterTraitFactory. It also exposes, for each attribute, an
 * automation attribute reference and a fieldSelect expression builder. Lookups by tag or by name
 * scan the enum entries in declaration order and return the first match or null.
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
import kotlin.UInt
import kotlin.UShort

/** Provides an interface for providing current flow information. */
interface FlowMeasurement : FlowMeasurementTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the same companion object as its factory.
   */
  override val factory: TraitFactory<FlowMeasurement>
    get() = Companion

  /**
   * The shown implementation answers by checking whether the attribute's tag appears in the
   * device-reported attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Each entry carries its wire tag, type name, Type value, list flag and nullability. None of
   * them is a struct, so descriptor keeps the NoOpDescriptor default. Tags 0 to 3 are the
   * flow-specific attributes, and 65528 and above are the global ones; 65530 has no entry.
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
    measuredValue("measuredValue", 0u, "UShort", Type.UShort, isList = false, isNullable = true),
    minMeasuredValue("minMeasuredValue", 1u, "UShort", Type.UShort, isList = false, isNullable = true),
    maxMeasuredValue("maxMeasuredValue", 2u, "UShort", Type.UShort, isList = false, isNullable = true),
    /**
     * Unlike the three measured values, tolerance is declared non-nullable.
     */
    tolerance("tolerance", 3u, "UShort", Type.UShort, isList = false, isNullable = false),
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      isList = true,
      isNullable = false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      isList = true,
      isNullable = false,
    ),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, isList = true, isNullable = false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, isList = false, isNullable = false),
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      Type.UShort,
      isList = false,
      isNullable = false,
    );

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // The first four values go through ?.let, so an absent key yields null. The five global
          // values use plain casts, so an absent key or a value of the wrong type throws.
          // Arguments are positional and must stay in the AttributesImpl constructor's order.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return FlowMeasurementTrait.AttributesImpl(
              fields[measuredValue]?.let { it as UShort },
              fields[minMeasuredValue]?.let { it as UShort },
              fields[maxMeasuredValue]?.let { it as UShort },
              fields[tolerance]?.let { it as UShort },
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
          }

          // Indexes all enum entries into a map with UInt keys through toDescriptorMap.
          override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()
        }
    }
  }

  /**
   * ::FlowMeasurementImpl is the constructor the factory uses to build trait instances.
   */
  companion object :
    TraitFactory<FlowMeasurement>(
      MatterTraitFactory(
        FlowMeasurementTrait.id,
        FlowMeasurementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::FlowMeasurementImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "FlowMeasurement"

    /**
     * Each getter builds a new Attribute on every access, from the trait id and the entry's tag,
     * with null as the third argument. The properties below follow the same pattern.
     */
    val measuredValue: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.measuredValue.tag,
          null,
        )

    /**
     * Narrows an expression over this trait to the measuredValue field. The getters below do the
     * same for their own attributes, and each is declared to throw HomeException.
     */
    @Throws(HomeException::class)
    fun getMeasuredValue(expression: TypedExpression<out FlowMeasurement>): TypedExpression<UShort> {
      return fieldSelect(expression, Attribute.measuredValue)
    }

    val minMeasuredValue: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.minMeasuredValue.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getMinMeasuredValue(
      expression: TypedExpression<out FlowMeasurement>
    ): TypedExpression<UShort> {
      return fieldSelect(expression, Attribute.minMeasuredValue)
    }

    val maxMeasuredValue: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.maxMeasuredValue.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getMaxMeasuredValue(
      expression: TypedExpression<out FlowMeasurement>
    ): TypedExpression<UShort> {
      return fieldSelect(expression, Attribute.maxMeasuredValue)
    }

    val tolerance: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.tolerance.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getTolerance(expression: TypedExpression<out FlowMeasurement>): TypedExpression<UShort> {
      return fieldSelect(expression, Attribute.tolerance)
    }

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.generatedCommandList.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getGeneratedCommandList(
      expression: TypedExpression<out FlowMeasurement>
    ): TypedExpression<List<UInt>> {
      return fieldSelect(expression, Attribute.generatedCommandList)
    }

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getAcceptedCommandList(
      expression: TypedExpression<out FlowMeasurement>
    ): TypedExpression<List<UInt>> {
      return fieldSelect(expression, Attribute.acceptedCommandList)
    }

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.attributeList.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getAttributeList(
      expression: TypedExpression<out FlowMeasurement>
    ): TypedExpression<List<UInt>> {
      return fieldSelect(expression, Attribute.attributeList)
    }

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.featureMap.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getFeatureMap(expression: TypedExpression<out FlowMeasurement>): TypedExpression<UInt> {
      return fieldSelect(expression, Attribute.featureMap)
    }

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          FlowMeasurementTrait.id.traitId,
          Attribute.clusterRevision.tag,
          null,
        )

    @Throws(HomeException::class)
    fun getClusterRevision(
      expression: TypedExpression<out FlowMeasurement>
    ): TypedExpression<UShort> {
      return fieldSelect(expression, Attribute.clusterRevision)
    }

    /**
     * Linear scan that stops at the first entry with a matching tag. For example, 65532u gives
     * featureMap, while 65530u finds no entry and gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      var lastField: Attribute? = null
      for (value: Attribute in Attribute.entries) {
        if (value.tag == tagId) {
          lastField = value
          break
        }
      }
      return lastField
    }

    /**
     * Compares against the Kotlin constant name rather than fieldName; the two are identical for
     * every entry here. Matching is case-sensitive, so "tolerance" finds tolerance but "Tolerance"
     * gives null.
     */
    override fun getAttributeByName(name: String): Field? {
      var lastField: Attribute? = null
      for (value: Attribute in Attribute.entries) {
        if (value.name == name) {
          lastField = value
          break
        }
      }
      return lastField
    }
  }
}
