/*
 * Function value that creates BridgedDeviceBasicInformationImpl from trait metadata, a
 * MatterTraitClient and attributes. The result is declared as BridgedDeviceBasicInformation, which
 * keeps the Impl type out of callers' signatures.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

object BridgedDeviceBasicInformationImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    BridgedDeviceBasicInformationTrait.Attributes,
  ) -> BridgedDeviceBasicInformation {
  override fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: BridgedDeviceBasicInformationTrait.Attributes,
  ): BridgedDeviceBasicInformation = BridgedDeviceBasicInformationImpl(p1, p2, p3)
}
