/*
 * Applies attribute changes to a SmokeCoAlarmSettings trait. update copies the current attributes
 * into a MutableAttributes and lets the caller set fields. It then reports the changed trait and
 * writes the changed fields through the Matter client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.StructAdapter

/** The [SmokeCoAlarmSettings] trait: its attributes, and their writes through [client]. */
class SmokeCoAlarmSettingsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SmokeCoAlarmSettingsTrait.Attributes,
) : MatterTraitImpl(metadata, client), SmokeCoAlarmSettings, SmokeCoAlarmSettingsTrait.Attributes by attributes {

  override fun supports(attribute: SmokeCoAlarmSettings.Attribute): Boolean = attribute.tag in attributes.attributeList

  /** Writes the attributes [init] sets; [optimisticReturn] sees the changed trait first. */
  override suspend fun update(
    optimisticReturn: (SmokeCoAlarmSettings) -> Unit,
    init: SmokeCoAlarmSettingsTrait.MutableAttributes.() -> Unit,
  ): SmokeCoAlarmSettings {
    // The copy keeps the current values as fallbacks, so fields init leaves alone read as before.
    val changed = SmokeCoAlarmSettingsTrait.MutableAttributes(attributes)
    changed.init()
    val result: SmokeCoAlarmSettings = SmokeCoAlarmSettingsImpl(metadata, client, changed)
    // Called before the write, so the caller sees the new values even if the write then throws;
    // the exception still propagates and result is not returned.
    optimisticReturn(result)
    // The MutableAttributes adapter sends only the fields init set, not the whole struct.
    @Suppress("UNCHECKED_CAST")
    write(SmokeCoAlarmSettingsTrait.MutableAttributes.Adapter as StructAdapter<SmokeCoAlarmSettingsTrait.MutableAttributes>, changed)
    return result
  }

  override fun equals(other: Any?): Boolean =
    other is SmokeCoAlarmSettingsImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
