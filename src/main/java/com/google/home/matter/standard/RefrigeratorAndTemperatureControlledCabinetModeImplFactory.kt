/*
 * Exposes the RefrigeratorAndTemperatureControlledCabinetModeImpl constructor as a function of
 * trait metadata, trait client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating `RefrigeratorAndTemperatureControlledCabinetModeImpl`. */
internal object RefrigeratorAndTemperatureControlledCabinetModeImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes,
  ) -> RefrigeratorAndTemperatureControlledCabinetModeImpl {
  /**
   * Forwards all three arguments unchanged and in the same order. Nothing is validated or reused,
   * so each call yields a new instance.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes,
  ): RefrigeratorAndTemperatureControlledCabinetModeImpl =
    RefrigeratorAndTemperatureControlledCabinetModeImpl(metadata, client, attributes)
}
