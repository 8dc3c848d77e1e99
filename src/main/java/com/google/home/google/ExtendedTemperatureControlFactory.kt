/*
 * Singleton function that builds an ExtendedTemperatureControlImpl from trait metadata, a Matter
 * trait client and attributes, passed in that order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ExtendedTemperatureControlFactory :
  (Trait.TraitMetadata, MatterTraitClient, ExtendedTemperatureControlTrait.Attributes) -> ExtendedTemperatureControlImpl {
  override fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: ExtendedTemperatureControlTrait.Attributes,
  ) = ExtendedTemperatureControlImpl(p1, p2, p3)
}
