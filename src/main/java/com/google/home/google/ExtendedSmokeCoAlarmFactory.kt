/*
 * Singleton function that builds an ExtendedSmokeCoAlarmImpl from trait metadata, a Matter trait
 * client and the trait's attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedSmokeCoAlarmFactory :
  (Trait.TraitMetadata, MatterTraitClient, ExtendedSmokeCoAlarmTrait.Attributes) -> ExtendedSmokeCoAlarmImpl {
  override fun invoke(p1: Trait.TraitMetadata, p2: MatterTraitClient, p3: ExtendedSmokeCoAlarmTrait.Attributes): ExtendedSmokeCoAlarmImpl = ExtendedSmokeCoAlarmImpl(p1, p2, p3)
}
