/*
 * Defines the PulseWidthModulation trait: an enum of its five attributes with their tags and value
 * types, a struct descriptor that rebuilds an attribute set from a field map, and a companion
 * factory. The factory wires the cluster id, the payload adapter, that descriptor and the
 * PulseWidthModulationImpl constructor into a MatterTraitFactory. The companion also hands out
 * attribute references and expression selectors built from the same enum tags, so automations and
 * decoded values name each attribute the same way. Lookups by tag or by name scan the enum entries
 * in order.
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
 * PulseWidthModulation cluster trait.
 */
public interface PulseWidthModulation :
  PulseWidthModulationTrait.Attributes,
  MatterTrait {
  /**
   * Returns the companion object, so every instance points at one shared factory.
   */
  override val factory: TraitFactory<PulseWidthModulation>
    get() = PulseWidthModulation

  /**
   * Each entry pairs a field name with its numeric tag and type; isList marks the three
   * list-valued attributes.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
    public val isNullable: Boolean = false,
  ) : Field {
    /**
     * Tags run 65528, 65529, 65531, 65532, 65533; no entry uses 65530, so a lookup of that tag
     * finds nothing.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, isList = true),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, isList = true),
    featureMap("featureMap", 65532u, "UInt", Type.UInt),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort),
    ;

    public companion object {
      val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from all five enum entries, so adding an entry also adds it to this map.
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()
        // Every key must be present: a missing or null value makes its cast throw. The list casts
        // are unchecked, so wrong element types are not caught here and fail only when an element
        // is used.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          @Suppress("UNCHECKED_CAST")
          val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
          @Suppress("UNCHECKED_CAST")
          val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
          @Suppress("UNCHECKED_CAST")
          val attributeList = fields[Attribute.attributeList] as List<UInt>
          val featureMap = fields[Attribute.featureMap] as UInt
          val clusterRevision = fields[Attribute.clusterRevision] as UShort
          return PulseWidthModulationTrait.AttributesImpl(
            generatedCommandList,
            acceptedCommandList,
            attributeList,
            featureMap,
            clusterRevision,
          )
        }
      }
    }
  }

  /**
   * Answers whether the device reports this attribute; the implementation checks the attribute's
   * tag against attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The PulseWidthModulationImpl constructor reference is how decoded attributes, metadata and a
   * client become a trait instance.
   */
  public companion object : TraitFactory<PulseWidthModulation>(
    MatterTraitFactory(
      PulseWidthModulationTrait.id,
      PulseWidthModulationTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      emptyMap(),
      emptyMap(),
      ::PulseWidthModulationImpl,
      emptyMap(),
      emptyMap(),
    )
  ) {
    public override fun toString(): String = "PulseWidthModulation"

    /**
     * Each access builds a new reference from the trait id and the enum tag; nothing is cached.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PulseWidthModulationTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PulseWidthModulationTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          PulseWidthModulationTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          PulseWidthModulationTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          PulseWidthModulationTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * These extension properties select one attribute inside an automation expression and are
     * reachable only with the companion in scope; fieldSelect may throw HomeException.
     */
    public val TypedExpression<out PulseWidthModulation>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() =
        fieldSelect(
          this,
          Attribute.generatedCommandList,
        )

    public val TypedExpression<out PulseWidthModulation>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() =
        fieldSelect(
          this,
          Attribute.acceptedCommandList,
        )

    public val TypedExpression<out PulseWidthModulation>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() =
        fieldSelect(
          this,
          Attribute.attributeList,
        )

    public val TypedExpression<out PulseWidthModulation>.featureMap:
      TypedExpression<UInt>
      @Throws(HomeException::class)
      get() =
        fieldSelect(
          this,
          Attribute.featureMap,
        )

    public val TypedExpression<out PulseWidthModulation>.clusterRevision:
      TypedExpression<UShort>
      @Throws(HomeException::class)
      get() =
        fieldSelect(
          this,
          Attribute.clusterRevision,
        )

    /**
     * Linear scan over the entries; returns null for an unknown tag such as 65530.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here equals fieldName, so "featureMap" matches but
     * "FeatureMap" does not.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.firstOrNull { it.name == name }
  }
}
