/*
 * Creates a SmokeCoAlarmImpl from trait metadata, a MatterTraitClient and a
 * SmokeCoAlarmTrait.Attributes snapshot.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SmokeCoAlarmImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, SmokeCoAlarmTrait.Attributes) -> SmokeCoAlarmImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: SmokeCoAlarmTrait.Attributes,
  ): SmokeCoAlarmImpl {
    // Passes all three arguments straight to the constructor, unchanged and in order.
    return SmokeCoAlarmImpl(metadata, client, attributes)
  }
}
