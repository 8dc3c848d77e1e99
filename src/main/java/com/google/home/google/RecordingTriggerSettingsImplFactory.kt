package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [RecordingTriggerSettingsImpl].
 *
 * This object is used to instantiate [RecordingTriggerSettingsImpl] objects with the necessary
 * metadata and attributes.
 */
internal object RecordingTriggerSettingsImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.RecordingTriggerSettingsTrait.Attributes,
  ) -> RecordingTriggerSettingsImpl {
  /**
   * Builds a new RecordingTriggerSettingsImpl on every call, passing the three arguments unchanged
   * in constructor order; the object keeps no state between calls.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.RecordingTriggerSettingsTrait.Attributes,
  ): RecordingTriggerSettingsImpl = RecordingTriggerSettingsImpl(metadata, matterClient, attributes)
}
