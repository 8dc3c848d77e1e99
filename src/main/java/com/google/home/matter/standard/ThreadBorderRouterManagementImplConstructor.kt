/*
 * Wraps the ThreadBorderRouterManagementImpl constructor as a function value, passing the
 * metadata, client and attributes through unchanged to build the implementation.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ThreadBorderRouterManagementImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, ThreadBorderRouterManagementTrait.Attributes) ->
    ThreadBorderRouterManagementImpl {

  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ThreadBorderRouterManagementTrait.Attributes,
  ): ThreadBorderRouterManagementImpl =
    ThreadBorderRouterManagementImpl(metadata, client, attributes)
}
