/*
 * Builds a MatterIcdInteractionImpl from trait metadata, a MatterTraitClient and the trait's
 * attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [MatterIcdInteractionImpl]. */
internal object MatterIcdInteractionImplFactory {
    /**
     * It can be called as MatterIcdInteractionImplFactory(...), and the three arguments go
     * straight to the constructor.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MatterIcdInteractionTrait.Attributes
  ): MatterIcdInteractionImpl = MatterIcdInteractionImpl(metadata, client, attributes)
}
