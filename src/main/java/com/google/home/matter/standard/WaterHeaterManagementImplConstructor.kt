/*
 * Creates a WaterHeaterManagementImpl from trait metadata, a MatterTraitClient and
 * WaterHeaterManagementTrait attributes, packaged as a Function3 value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor for [WaterHeaterManagementImpl]. */
internal object WaterHeaterManagementImplConstructor : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  WaterHeaterManagementTrait.Attributes,
  WaterHeaterManagementImpl,
> {
  /**
   * Passes metadata, client and attributes directly to the constructor, in order.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WaterHeaterManagementTrait.Attributes,
  ): WaterHeaterManagementImpl =
    WaterHeaterManagementImpl(
      metadata,
      client,
      attributes,
    )
}
