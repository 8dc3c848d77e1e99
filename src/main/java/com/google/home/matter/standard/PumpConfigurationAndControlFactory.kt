/*
 * Creates a PumpConfigurationAndControlImpl from trait metadata, a Matter client and pump
 * attributes by direct construction.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating PumpConfigurationAndControlImpl instances. */
internal object PumpConfigurationAndControlFactory {
  /**
   * The operator is public, yet it stays limited to this module because the enclosing object is
   * internal.
   */
  public operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: PumpConfigurationAndControlTrait.Attributes,
  ): PumpConfigurationAndControlImpl =
    PumpConfigurationAndControlImpl(metadata, client, attributes)
}
