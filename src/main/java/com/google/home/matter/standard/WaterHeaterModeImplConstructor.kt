/*
 * Creates a WaterHeaterModeImpl from trait metadata, a MatterTraitClient and WaterHeaterModeTrait
 * attributes, as a Function3 value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor for [WaterHeaterModeImpl]. */
internal object WaterHeaterModeImplConstructor : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  WaterHeaterModeTrait.Attributes,
  WaterHeaterModeImpl,
> {
  /**
   * Forwards the three arguments unchanged to the constructor.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WaterHeaterModeTrait.Attributes,
  ): WaterHeaterModeImpl =
    WaterHeaterModeImpl(
      metadata,
      client,
      attributes,
    )
}
