/*
 * Describes the SimplifiedThermostat trait: an Attribute enum gives each field its tag, type name
 * and list flag, and its struct descriptor turns a field-to-value map into
 * SimplifiedThermostatTrait.AttributesImpl. The companion object is the one factory that every
 * instance returns. It hands MatterTraitFactory the cluster id, the attribute adapter, this
 * descriptor and SimplifiedThermostatFactory, and it looks fields up by tag or by name. Two
 * expression extensions let automations select featureMap and clusterRevision.
 */
package com.google.home.google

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

/** The SimplifiedThermostat trait of a device: its cluster attributes. */
public interface SimplifiedThermostat : SimplifiedThermostatTrait.Attributes, MatterTrait {
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * These tags equal the decimal ones the trait adapter reads and writes; for example 0xFFF8 is
     * 65528 and 0xFFFD is 65533.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Expects all five fields present with these types: each cast is to a non-null type, so
          // a missing entry fails its cast.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            SimplifiedThermostatTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  override val factory: TraitFactory<SimplifiedThermostat>
    get() = Companion

  public companion object :
    TraitFactory<SimplifiedThermostat>(
      MatterTraitFactory(
        SimplifiedThermostatTrait.id,
        SimplifiedThermostatTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        SimplifiedThermostatFactory,
        emptyMap(),
        mapOf(),
      )
    ) {
    override fun toString(): String = "SimplifiedThermostat"

    /**
     * Searches the five entries in order; an unknown tag such as 0u gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here is spelled the same as fieldName, so "featureMap"
     * finds featureMap.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Only the two scalar attributes get selectors; the three list attributes have none.
     */
    public val TypedExpression<out SimplifiedThermostat>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out SimplifiedThermostat>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
