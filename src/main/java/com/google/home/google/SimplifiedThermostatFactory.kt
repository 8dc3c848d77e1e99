/*
 * Creates SimplifiedThermostatImpl instances from trait metadata, a Matter trait client and a
 * SimplifiedThermostatTrait attributes value.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SimplifiedThermostatFactory : (Trait.TraitMetadata, MatterTraitClient, SimplifiedThermostatTrait.Attributes) -> SimplifiedThermostatImpl {
  /**
   * Nothing is checked or cached, and each call constructs and returns a new object.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SimplifiedThermostatTrait.Attributes): SimplifiedThermostatImpl {
    return SimplifiedThermostatImpl(metadata, client, attrs)
  }
}
