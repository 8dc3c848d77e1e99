/*
 * Defines the Matter Binding trait as an interface plus an enum of its attributes, where each
 * entry carries a wire tag, type information, a list flag and a descriptor. The enum's companion
 * builds a StructDescriptor that maps field values back into a BindingTrait.AttributesImpl using
 * unchecked casts. The interface's companion is the trait factory: it wires the trait id,
 * attribute adapter, struct descriptor and the BindingImpl constructor into a MatterTraitFactory.
 * It also looks attributes up by tag or name and offers typed attribute handles, an Updater setter
 * for binding, and field selectors for automation expressions.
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
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * Needed for the generic List casts in toStruct, which cannot be checked at run time because of
 * type erasure.
 */
@Suppress("UNCHECKED_CAST")
public interface Binding : BindingTrait.Attributes, MatterTrait,
    Updatable<Binding, BindingTrait.MutableAttributes> {
  /**
   * Returns the companion object, so every Binding instance reports the same shared factory.
   */
  public override val factory: TraitFactory<Binding>
    get() = Companion

  /**
   * BindingImpl answers this by looking for the attribute's tag in the device-reported
   * attributeList, not by checking whether a value is present.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Each entry's name matches its fieldName, so lookups by either spelling find the same entry.
   */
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
     * The only entry of struct type, so it is the only one with a real descriptor; its elements
     * are decoded through the TargetStruct adapter, while the other entries use NoOpDescriptor.
     */
    binding(
      fieldName = "binding",
      tag = 0x0000u,
      typeName = "TargetStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = BindingTrait.TargetStruct.Adapter,
      isNullable = false,
    ),
    /**
     * Tags from 0xFFF8 upward are the global attribute ids that the Matter specification reserves
     * for every cluster.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xFFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFCu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xFFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * The semicolon ends the entry list, so the companion object can follow inside the enum.
     */
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from Attribute.entries, so adding an enum entry adds it to this map without
        // further changes.
        public override val fields: Map<UInt, Field> =
            Attribute.entries.toDescriptorMap()

        // Only binding is cast as nullable, so a missing key for it yields null. A missing or null
        // value for any other field makes its cast throw. List element types are not checked here,
        // so a wrong element type fails only when an element is used.
        public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = BindingTrait.AttributesImpl(
            binding = fields[binding] as List<BindingTrait.TargetStruct>?,
            generatedCommandList = fields[generatedCommandList] as List<UInt>,
            acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
            attributeList = fields[attributeList] as List<UInt>,
            featureMap = fields[featureMap] as UInt,
            clusterRevision = fields[clusterRevision] as UShort,
          )
      }
    }
  }

  /**
   * The constructor reference ::BindingImpl is how the factory builds trait instances from
   * metadata, client and decoded attributes.
   */
  public companion object : TraitFactory<Binding>(
      MatterTraitFactory(
          BindingTrait.id,
          BindingTrait.Attributes.Adapter,
          Attribute.structDescriptor,
          mapOf(),
          mapOf(),
          ::BindingImpl,
          mapOf(),
          mapOf(),
        ),
    ) {
    public override fun toString(): String = "Binding"

    /**
     * Linear search over six entries; for example, tag 0xFFFC returns featureMap, and an unknown
     * tag returns null.
     */
    public override fun getAttributeById(tagId: UInt): Field? =
        Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant name rather than fieldName; the two are identical for
     * every entry here.
     */
    public override fun getAttributeByName(name: String): Field? =
        Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each read builds a new Attribute handle from the trait id and the entry's tag, so the
     * handles carry no state between calls.
     */
    public val binding: com.google.home.automation.Attribute<List<BindingTrait.TargetStruct>>
      get() = com.google.home.automation.Attribute(BindingTrait.id.traitId, Attribute.binding.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(BindingTrait.id.traitId, Attribute.generatedCommandList.tag)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(BindingTrait.id.traitId, Attribute.acceptedCommandList.tag)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(BindingTrait.id.traitId, Attribute.attributeList.tag)

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(BindingTrait.id.traitId, Attribute.featureMap.tag)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(BindingTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * The only attribute with a setter here. Each call appends an entry to attributesToUpdate, so
     * calling it twice queues two updates.
     */
    public fun Updater<Binding>.setBinding(`value`: List<BindingTrait.TargetStruct>): Unit {
      attributesToUpdate.add(AttributeToUpdate(Attribute.binding, value))
    }

    /**
     * Delegates to fieldSelect with the enum entry, whose getter is declared as able to throw
     * HomeException.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out Binding>.binding: TypedExpression<List<BindingTrait.TargetStruct>>
      get() = fieldSelect(Attribute.binding)

    @get:Throws(HomeException::class)
    public val TypedExpression<out Binding>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out Binding>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out Binding>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out Binding>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(Attribute.featureMap)

    /**
     * Follows the same pattern as the other selectors; the result's type parameter mirrors the
     * Kotlin type of the matching interface property.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out Binding>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)
  }
}
