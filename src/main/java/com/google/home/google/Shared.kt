/*
 * Declares the Shared trait: an interface joining SharedTrait's attribute values with a Matter
 * trait, an Attribute enum giving each field's tag, type and list flag, and a companion factory.
 * The enum's structDescriptor turns a field-to-value map into a SharedTrait.AttributesImpl. The
 * companion hands that descriptor, SharedTrait's adapter and ::SharedImpl to a MatterTraitFactory,
 * with its other map arguments empty. It also exposes each attribute both as an automation
 * Attribute keyed by trait id and tag and as a fieldSelect on typed expressions.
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
 * Represents the Google Shared Matter cluster.
 */
interface Shared : SharedTrait.Attributes, MatterTrait {

  /**
   * Every instance reports the companion as its factory, so all Shared objects share one factory.
   */
  override val factory: TraitFactory<Shared>
    get() = Shared.Companion

  fun supports(attribute: Attribute): Boolean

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
     * deviceCanBeShared uses tag 0 and is the one cluster-specific field; the rest use the global
     * tags 0xFFF8 to 0xFFFD.
     */
    deviceCanBeShared("deviceCanBeShared", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    companion object {
      val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built once when the descriptor object is created, from all six enum entries, and keyed
        // by tag.
        private val descriptorMap = Attribute.entries.toDescriptorMap()

        override val fields: Map<UInt, Field> = descriptorMap

        // deviceCanBeShared is cast to Boolean?, so a missing entry becomes null; the other casts
        // are non-null, so a missing or wrongly typed entry throws here, and the List<UInt> casts
        // check only that the value is a List.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          SharedTrait.AttributesImpl(
            deviceCanBeShared = fields[Attribute.deviceCanBeShared] as Boolean?,
            generatedCommandList = (fields[Attribute.generatedCommandList] as List<UInt>),
            acceptedCommandList = (fields[Attribute.acceptedCommandList] as List<UInt>),
            attributeList = (fields[Attribute.attributeList] as List<UInt>),
            featureMap = fields[Attribute.featureMap] as UInt,
            clusterRevision = fields[Attribute.clusterRevision] as UShort,

          )
      }
    }
  }

  companion object : TraitFactory<Shared>(
    MatterTraitFactory(
      SharedTrait.id,
      SharedTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      emptyMap(),
      emptyMap(),
      ::SharedImpl,
      emptyMap(),
      emptyMap(),
    ),
  ) {

    /**
     * Each access builds a new Attribute from the trait id and this field's tag.
     */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SharedTrait.id.traitId, Attribute.acceptedCommandList.tag)

    /**
     * Linear search over the six entries; returns null when no tag matches, e.g. 0xFFFA.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant name, which here equals fieldName, so "featureMap"
     * matches and "FeatureMap" does not.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SharedTrait.id.traitId, Attribute.attributeList.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SharedTrait.id.traitId, Attribute.clusterRevision.tag)

    val deviceCanBeShared: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(SharedTrait.id.traitId, Attribute.deviceCanBeShared.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SharedTrait.id.traitId, Attribute.featureMap.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SharedTrait.id.traitId, Attribute.generatedCommandList.tag)

    /**
     * These extension properties select one field from an expression that yields a Shared trait,
     * for use when building automations; they are declared as able to throw HomeException.
     */
    val TypedExpression<out Shared>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.acceptedCommandList)

    val TypedExpression<out Shared>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.attributeList)

    val TypedExpression<out Shared>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.clusterRevision)

    val TypedExpression<out Shared>.deviceCanBeShared: TypedExpression<Boolean>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.deviceCanBeShared)

    val TypedExpression<out Shared>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.featureMap)

    val TypedExpression<out Shared>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.generatedCommandList)

    /**
     * Prints just the trait name, with no field values.
     */
    override fun toString(): String = "Shared"
  }
}
