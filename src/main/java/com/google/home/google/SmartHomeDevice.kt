/*
 * Wraps a platform trait whose only attribute is the agent id string, reading it by delegation to
 * the Attributes object passed at construction. The companion acts as the trait factory: it
 * registers the trait id, the attribute parser and the constructor, with no enum adapters, events
 * or commands, and it resolves fields by tag or by name through the Attribute enum. update copies
 * the current attributes into a MutableAttributes and applies the caller's block. It then builds a
 * new instance, passes it to optimisticReturn and writes it, leaving the receiver unchanged.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.InternalTraitFactory
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.google.SmartHomeDeviceTrait.Attributes
import com.google.home.google.SmartHomeDeviceTrait.MutableAttributes

/**
 * Platform trait `home.platform.traits.shdt.SmartHomeDeviceTrait`, exposing the device's agent id.
 */
class SmartHomeDevice
private constructor(metadata: Trait.TraitMetadata, client: PlatformTraitClient, internal val attributes: Attributes) :
  PlatformTrait(metadata, client),
  Attributes by attributes,
  Updatable<SmartHomeDevice, MutableAttributes> {
  /** A [TraitFactory] for SmartHomeDevice. */
  companion object : TraitFactory<SmartHomeDevice>(PlatformTraitFactory("home.platform.traits.shdt.SmartHomeDeviceTrait",
                                                                                         Attributes.Companion,
                                                                                         emptyMap(),
                                                                                         ::SmartHomeDevice,
                                                                                         emptyMap(),
                                                                                         emptyMap())) {

    /** Selects the `agentId` field of a [TypedExpression]. */
    val TypedExpression<SmartHomeDevice>.agentId: TypedExpression<String>
      get() = fieldSelect(this, Attribute.agentId)

  override fun getAttributeById(tagId: UInt): Field? {
    // Linear scan over the enum; with its single entry, tag 1u returns agentId and any other tag
    // returns null.
    Attribute.values().forEach { if (it.tag == tagId) return it }
    return null
  }

  override fun getAttributeByName(name: String): Field? {
    // Matches the enum constant's name rather than fieldName; both are "agentId" here, so the
    // results agree.
    Attribute.values().forEach { if (it.name == name) return it }
    return null
  }

  /**
   * Built from the trait id and agentId's tag (1u), so it refers to the same field the lookups
   * above return.
   */
  val agentId: com.google.home.automation.Attribute<String> = com.google.home.automation.Attribute<String>("home.platform.traits.shdt.SmartHomeDeviceTrait", Attribute.agentId.tag, null)
  }

  /**
   * The attribute fields of SmartHomeDevice.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    agentId("agentId", 1u, "String", Type.String, false, NoOpDescriptor, false),
  }

  // Points at the companion, so each instance reports the same factory that creates it.
  override val factory: TraitFactory<SmartHomeDevice> = SmartHomeDevice

  override suspend fun update(optimisticReturn: (SmartHomeDevice) -> Unit, init: MutableAttributes.() -> Unit): SmartHomeDevice {
    val mutableAttributes = MutableAttributes(this.attributes).apply(init)
    val returnValue = SmartHomeDevice(metadata, traitClient, mutableAttributes)
    // The callback gets the new instance before the write runs; if write throws, the callback has
    // already been called and update never returns.
    optimisticReturn(returnValue)

    // Write the mutated attributes and wait for the result.
    write(Attributes, mutableAttributes, true)
    // Returns the locally built instance, not a value read back after the write.
    return returnValue
  }
}
