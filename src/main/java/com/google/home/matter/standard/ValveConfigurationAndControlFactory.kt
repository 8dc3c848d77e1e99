/*
 * Creates a ValveConfigurationAndControlImpl from trait metadata, a MatterTraitClient and the
 * trait's attribute data, as a stateless three-argument function object.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ValveConfigurationAndControlFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ValveConfigurationAndControlTrait.Attributes,
    ValveConfigurationAndControlImpl,
  > {
  /**
   * Every call builds a new instance, and the arguments are forwarded unchanged.
   */
  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    dataAttributes: ValveConfigurationAndControlTrait.Attributes,
  ): ValveConfigurationAndControlImpl =
    ValveConfigurationAndControlImpl(traitMetadata, traitClient, dataAttributes)
}
