/*
 * Builds a MatterUpgradableImpl from trait metadata, a MatterTraitClient and the upgradable
 * trait's attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [MatterUpgradableImpl]. */
internal object MatterUpgradableImplFactory {
    /**
     * The operator invoke makes MatterUpgradableImplFactory(...) read like a constructor call, and
     * the arguments pass through unchanged.
     */
    operator fun invoke(
        metadata: Trait.TraitMetadata,
        client: MatterTraitClient,
        attributes: MatterUpgradableTrait.Attributes,
    ): MatterUpgradableImpl = MatterUpgradableImpl(metadata, client, attributes)
}
