/*
 * Builds a NetworkIdentityManagementImpl from trait metadata, a MatterTraitClient and that trait's
 * attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** An internal factory for creating instances of [NetworkIdentityManagementImpl]. */
internal object NetworkIdentityManagementImplFactory {
    /**
     * Invoked as NetworkIdentityManagementImplFactory(...), it forwards metadata, client and
     * attributes unchanged to the constructor.
     */
    operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: NetworkIdentityManagementTrait.Attributes
  ): NetworkIdentityManagementImpl = NetworkIdentityManagementImpl(metadata, client, attributes)
}
