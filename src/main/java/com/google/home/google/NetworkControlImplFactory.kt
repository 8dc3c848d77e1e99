package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [NetworkControlImpl]. */
internal object NetworkControlImplFactory {
    /**
     * Callers write the object name like a constructor. Arguments reach NetworkControlImpl
     * unmodified.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: NetworkControlTrait.Attributes
  ): NetworkControlImpl = NetworkControlImpl(metadata, client, attributes)
}
