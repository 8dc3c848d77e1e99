package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory for creating [TemperatureControl] instances. This internal object
 * instantiates the [TemperatureControlImpl] concrete implementation.
 */
internal object TemperatureControlFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TemperatureControlTrait.Attributes,
  ) -> TemperatureControlImpl {
  /**
   * Returns a new TemperatureControlImpl on every call. Nothing is cached, so repeated calls with
   * the same inputs give distinct instances.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    traitDelegate: MatterTraitClient,
    attributes: TemperatureControlTrait.Attributes,
  ): TemperatureControlImpl =
    TemperatureControlImpl(metadata, traitDelegate, attributes)
}
