/*
 * Wraps the LowPowerImpl constructor as a function value of metadata, client and attributes.
 * Because the object is private, only code in this file can reach it.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [LowPowerTrait]. */
private object LowPowerImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, LowPowerTrait.Attributes) -> LowPowerImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LowPowerTrait.Attributes,
  ): LowPowerImpl {
    return LowPowerImpl(metadata, client, attributes)
  }
}
