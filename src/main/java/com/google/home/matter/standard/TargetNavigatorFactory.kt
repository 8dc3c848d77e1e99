package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory for creating [TargetNavigator] instances. This internal object
 * instantiates the [TargetNavigatorImpl] concrete implementation.
 */
internal object TargetNavigatorFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TargetNavigatorTrait.Attributes,
  ) -> TargetNavigatorImpl {
  /**
   * Returns a new TargetNavigatorImpl on every call. Nothing is cached, so repeated calls with the
   * same inputs give distinct instances.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    traitDelegate: MatterTraitClient,
    attributes: TargetNavigatorTrait.Attributes,
  ): TargetNavigatorImpl =
    TargetNavigatorImpl(metadata, traitDelegate, attributes)
}
