/*
 * Implements RecordingTriggerSettings by delegating each attribute to the given attributes object
 * and sends no commands. supports checks that object's attribute list. Equality and hash both use
 * metadata and attributes only, so they agree with each other.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [RecordingTriggerSettings] trait: its attributes, as last read. */
class RecordingTriggerSettingsImpl
/**
 * Internal, so only code in the same module can construct it.
 */
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RecordingTriggerSettingsTrait.Attributes,
) : MatterTraitImpl(metadata, client), RecordingTriggerSettings, RecordingTriggerSettingsTrait.Attributes by attributes {

  override fun supports(attribute: RecordingTriggerSettings.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    other is RecordingTriggerSettingsImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
