/*
 * Wraps the parent-object-ID attribute of a component in an immutable trait object, and lets
 * callers change it through a mutable copy that is then written back. The companion acts as the
 * factory for this trait ID. It looks up the Attribute enum entries by tag or by name, and it
 * exposes the attribute and an expression selector for automations.
 */
package com.google.home.google

import com.google.android.gms.internal.home.InvalidMessageException
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect

/**
 * Platform trait exposing the ID of a component's parent object.
 *
 * @property attributes the trait attributes
 */
public class ComponentRelationship
private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: ComponentRelationshipTrait.Attributes,
) :
  PlatformTrait(metadata, client),
  ComponentRelationshipTrait.Attributes,
  Updatable<ComponentRelationship, ComponentRelationshipTrait.MutableAttributes> {

  @Throws(InvalidMessageException::class, HomeException::class)
  override suspend fun update(
    optimisticReturn: (updated: ComponentRelationship) -> Unit,
    init: ComponentRelationshipTrait.MutableAttributes.() -> Unit,
  ): ComponentRelationship {
    // The existing object is never changed: edits go to a copy of the current attributes, and a
    // new instance is built from that copy.
    val updatedAttributes = ComponentRelationshipTrait.MutableAttributes(attributes)
    updatedAttributes.init()
    val updated = ComponentRelationship(metadata, traitClient, updatedAttributes)
    // The optimistic callback runs before the write, so it has already seen the new value even if
    // write then throws.
    optimisticReturn(updated)
    write(ComponentRelationshipTrait.Attributes, updatedAttributes, true)
    return updated
  }

  override val parentObjectId: String?
    get() = attributes.parentObjectId

  override val factory: TraitFactory<ComponentRelationship>
    get() = ComponentRelationship

  public companion object :
    TraitFactory<ComponentRelationship>(
      PlatformTraitFactory(
        "home.platform.traits.device.ComponentRelationshipTrait",
        ComponentRelationshipTrait.Attributes,
        emptyMap(),
        ::ComponentRelationship,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * The lookup is a linear scan over the enum: tag 1u returns parentObjectId, and any other tag
     * returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * This matches the enum constant's name, which here is the same as its fieldName, so
     * "parentObjectId" finds it and any other string returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    public val parentObjectId: com.google.home.automation.Attribute<String> =
      com.google.home.automation.Attribute(
        "home.platform.traits.device.ComponentRelationshipTrait",
        Attribute.parentObjectId.tag,
      )

    /**
     * This extension lets an automation expression over this trait select the parentObjectId field
     * as a String expression.
     */
    public val TypedExpression<ComponentRelationship>.parentObjectId: TypedExpression<String>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.parentObjectId)
  }

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * The tag 1u is the value that getAttributeById and the automation Attribute above both use to
     * refer to this field.
     */
    parentObjectId("parentObjectId", 1u, "String", Type.String, false, NoOpDescriptor, false),
  }
}
