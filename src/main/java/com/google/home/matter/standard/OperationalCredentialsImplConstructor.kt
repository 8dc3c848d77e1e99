/*
 * Builds an OperationalCredentialsImpl from trait metadata, a Matter client and attributes through
 * a function-typed singleton.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Implementing the function type lets callers use it like a constructor reference.
 */
internal object OperationalCredentialsImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, OperationalCredentialsTrait.Attributes) ->
    OperationalCredentialsImpl {
  /**
   * Passes metadata, client and attributes straight through.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: OperationalCredentialsTrait.Attributes,
  ): OperationalCredentialsImpl = OperationalCredentialsImpl(metadata, client, attributes)
}
