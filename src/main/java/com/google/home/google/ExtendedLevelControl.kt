package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait

interface ExtendedLevelControl : ExtendedLevelControlTrait.Attributes, MatterTrait {

  /**
   * The cast is unchecked but always holds, because the companion object below is itself a
   * TraitFactory<ExtendedLevelControl>.
   */
  @Suppress("UNCHECKED_CAST")
  override val factory: TraitFactory<ExtendedLevelControl>
    get() = ExtendedLevelControl as TraitFactory<ExtendedLevelControl>

  enum class Attribute(
    /** The tag, or index of the field, used to identify it in the TLV data. */
    override val tag: UInt,
    /** The name of the field. */
    override val fieldName: String,
    /**
       *  A boolean indicating whether this field is a list. If true, the field represents a collection of elements.
       * If false, it's a single value.
       */
    override val isList: Boolean,
    /** A [Type] representing the data type of the field's value. */
    override val typeEnum: Type,
    /** The type of the value. For lists, this should be the type of the elements. */
    override val typeName: String,
  ) : Field {
    // defaultStepSize is the only entry here outside the 0x0000FFF8–0x0000FFFD range. For list
    // entries, typeName gives the element type, not the list type.
    defaultStepSize(0x1U, "defaultStepSize", false, Type.UInt, "UInt"),
    generatedCommandList(0x0000FFF8U, "generatedCommandList", true, Type.UInt, "UInt"),
    acceptedCommandList(0x0000FFF9U, "acceptedCommandList", true, Type.UInt, "UInt"),
    attributeList(0x0000FFFBU, "attributeList", true, Type.UInt, "UInt"),
    featureMap(0x0000FFFCU, "featureMap", false, Type.UInt, "UInt"),
    clusterRevision(0x0000FFFDU, "clusterRevision", false, Type.UShort, "UShort");

    // No field holds a nested struct; each value is a scalar or a list of scalars.
    override val descriptor: Descriptor = NoOpDescriptor

    val isNullable: Boolean = false

    companion object {
      val structDescriptor =
        object : StructDescriptor {
          // This map is keyed by tag, so every entry needs a distinct tag or one field would
          // replace another.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // Arguments are passed by position and must follow the AttributesImpl parameter order.
            // Only defaultStepSize is cast as nullable, so an absent entry gives null. Any other
            // missing entry fails its non-null cast and throws. The List casts do not check
            // element types.
            return ExtendedLevelControlTrait.AttributesImpl(
              fields[ExtendedLevelControl.Attribute.defaultStepSize] as UInt?,
              fields[ExtendedLevelControl.Attribute.generatedCommandList] as List<UInt>,
              fields[ExtendedLevelControl.Attribute.acceptedCommandList] as List<UInt>,
              fields[ExtendedLevelControl.Attribute.attributeList] as List<UInt>,
              fields[ExtendedLevelControl.Attribute.featureMap] as UInt,
              fields[ExtendedLevelControl.Attribute.clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * Determines whether this trait supports a given [ExtendedLevelControlTrait.Attributes] attribute.
   *
   * @param attribute The [Attribute] whose support is to be checked.
   * @return `true` if the attribute is supported, false otherwise.
   */
  fun supports(attribute: ExtendedLevelControl.Attribute): Boolean

  /**
   * The features, commands, events and defaults maps are empty, so this factory exposes attributes
   * only. Trait instances are built through ExtendedLevelControlImpl's constructor.
   */
  companion object : TraitFactory<ExtendedLevelControl>(
    com.google.home.matter.MatterTraitFactory(
    ExtendedLevelControlTrait.id,
    ExtendedLevelControlTrait.Attributes.Adapter,
    Attribute.structDescriptor,
    mapOf(
        
      ),
    mapOf(
        
      ),
    ::ExtendedLevelControlImpl,
    mapOf(
        
      ),
    mapOf(
        
      ),
    ),
  ) {

    /**
     * Retrieves the [Attribute] corresponding to the given attribute ID.
     *
     * @param tagId The unsigned integer identifier of the attribute.
     * @return The [Attribute] corresponding to the ID, or `null` if no such attribute exists.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Retrieves the [Attribute] corresponding to the given attribute name.
     *
     * @param name The name of the attribute.
     * @return The [Attribute] corresponding to the name, or `null` if no such attribute exists.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.values().firstOrNull { it.name == name }

    // Attributes
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ExtendedLevelControlTrait.id.traitId, Attribute.acceptedCommandList.tag)
    /**
     * Each attribute has two forms. The plain property refers to it by trait id and tag. The
     * extension selects the same field from an expression and may throw HomeException.
     */
    val TypedExpression<out ExtendedLevelControl>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.acceptedCommandList)
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ExtendedLevelControlTrait.id.traitId, Attribute.attributeList.tag)
    val TypedExpression<out ExtendedLevelControl>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.attributeList)
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ExtendedLevelControlTrait.id.traitId, Attribute.clusterRevision.tag)
    val TypedExpression<out ExtendedLevelControl>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.clusterRevision)
    val defaultStepSize: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ExtendedLevelControlTrait.id.traitId, Attribute.defaultStepSize.tag)
    val TypedExpression<out ExtendedLevelControl>.defaultStepSize: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.defaultStepSize)
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ExtendedLevelControlTrait.id.traitId, Attribute.featureMap.tag)
    val TypedExpression<out ExtendedLevelControl>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.featureMap)
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ExtendedLevelControlTrait.id.traitId, Attribute.generatedCommandList.tag)
    val TypedExpression<out ExtendedLevelControl>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.generatedCommandList)

    /**
     * This returns a fixed name rather than any attribute values.
     */
    override fun toString(): String = "ExtendedLevelControl"
  }
}
