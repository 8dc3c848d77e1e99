/*
 * Builds a SmokeCoAlarmSettingsImpl from trait metadata, a Matter trait client and
 * SmokeCoAlarmSettingsTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SmokeCoAlarmSettingsFactory : (Trait.TraitMetadata, MatterTraitClient, SmokeCoAlarmSettingsTrait.Attributes) -> SmokeCoAlarmSettingsImpl {
  /**
   * The arguments go to the constructor in the order received, with no transformation.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SmokeCoAlarmSettingsTrait.Attributes): SmokeCoAlarmSettingsImpl {
    return SmokeCoAlarmSettingsImpl(metadata, client, attrs)
  }
}
