/*
 * Wraps the BuildingManagementImpl constructor as a function value of type (metadata, client,
 * attributes) -> BuildingManagementImpl, so it can be passed wherever such a builder is expected.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

// Constructs [BuildingManagementImpl] from the provided arguments.
internal object BuildingManagementImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, BuildingManagementTrait.Attributes) ->
    BuildingManagementImpl {

  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: BuildingManagementTrait.Attributes,
  ): BuildingManagementImpl = BuildingManagementImpl(metadata, traitClient, attributes)
}
