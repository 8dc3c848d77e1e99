/*
 * Exposes a platform trait's two attributes, relationship type and parent object ID, for reading,
 * updating and use in automations. Reads are delegated to the held attributes object. update
 * copies those attributes into a mutable set, applies the caller's block, passes a new instance to
 * the optimistic callback, then writes the changed values. The companion serves as the trait
 * factory, builds instances through the private constructor, and resolves fields by name or tag.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect

/**
 * Platform trait exposing the attributes of the
 * `home.platform.traits.device.DeviceRelationshipTrait` trait.
 *
 * This is an attribute-only trait.
 */
class DeviceRelationship
/**
 * Private, so instances come only from the factory's constructor reference or from update.
 */
private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: DeviceRelationshipTrait.Attributes,
) :
  PlatformTrait(metadata, client), DeviceRelationshipTrait.Attributes
  by attributes, Updatable<DeviceRelationship, DeviceRelationshipTrait.MutableAttributes> {

  // Every instance reports the companion as its factory.
  override val factory: TraitFactory<DeviceRelationship>
    get() = Companion

  // The returned instance holds the values the caller asked for, not values read back after the
  // write.
  override suspend fun update(
    optimisticReturn: (DeviceRelationship) -> Unit,
    init: (DeviceRelationshipTrait.MutableAttributes.() -> Unit),
  ): DeviceRelationship {
    // The mutable copy starts from the current attributes, so any field the block leaves alone
    // keeps its present value.
    val mutableAttributes =
      DeviceRelationshipTrait.MutableAttributes(attributes).apply(init)
    // The callback runs before write is called, so it still runs even if the write later throws.
    val result =
      DeviceRelationship(metadata, traitClient, mutableAttributes)
        .also { optimisticReturn.invoke(it) }
    write(DeviceRelationshipTrait.Attributes.Companion, mutableAttributes, true)
    return result
  }

  /** The attributes of the trait. */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /** The relationship type, a [DeviceRelationshipTrait.RelationshipType]. */
    relationshipType(
      "relationshipType",
      1u,
      "RelationshipType",
      Type.Enum,
      false,
      NoOpDescriptor,
      false,
    ),

    /** ID of the parent object. */
    parentObjectId("parentObjectId", 2u, "String", Type.String, false, NoOpDescriptor, false);
  }

  /** [TraitFactory] for [DeviceRelationship] */
  companion object :
    TraitFactory<DeviceRelationship>(
      PlatformTraitFactory(
        "home.platform.traits.device.DeviceRelationshipTrait",
        DeviceRelationshipTrait.Attributes.Companion,
        mapOf("RelationshipType" to DeviceRelationshipTrait.RelationshipType.adapter),
        ::DeviceRelationship,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /** ID of the parent object. */
    val parentObjectId: com.google.home.automation.Attribute<String> =
      com.google.home.automation.Attribute(
        "home.platform.traits.device.DeviceRelationshipTrait",
        Attribute.parentObjectId.tag,
      )

    /** The relationship type, a [DeviceRelationshipTrait.RelationshipType]. */
    val relationshipType: com.google.home.automation.Attribute<DeviceRelationshipTrait.RelationshipType> =
      com.google.home.automation.Attribute(
        "home.platform.traits.device.DeviceRelationshipTrait",
        Attribute.relationshipType.tag,
      )

    /**
     * Matches the enum constant name, which here equals fieldName; for example "parentObjectId"
     * finds tag 2u, and an unknown name yields null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().find { it.name == name }

    /**
     * A tag of 1u gives relationshipType, 2u gives parentObjectId, and any other tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.values().find { it.tag == tagId }

    /**
     * Selects the field through its Attribute entry, so the expression carries the tag 2u.
     */
    val TypedExpression<DeviceRelationship>.parentObjectId: TypedExpression<String>
      get() = fieldSelect(Attribute.parentObjectId)

    val TypedExpression<DeviceRelationship>.relationshipType:
      TypedExpression<DeviceRelationshipTrait.RelationshipType>
      get() = fieldSelect(Attribute.relationshipType)
  }
}
