/*
 * Builds an EnergyEvseModeImpl as a plain function object, handing the trait metadata, Matter
 * trait client and attributes straight to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object EnergyEvseModeFactory :
  (Trait.TraitMetadata, MatterTraitClient, EnergyEvseModeTrait.Attributes) -> EnergyEvseModeImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: EnergyEvseModeTrait.Attributes
  ): EnergyEvseModeImpl = EnergyEvseModeImpl(metadata, traitClient, attributes)
}
