/*
 * Creates a WakeOnLanImpl from trait metadata, a MatterTraitClient and the trait's attributes, as
 * a Function3 value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor for [WakeOnLanImpl]. */
internal object WakeOnLanImplConstructor : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  WakeOnLanTrait.Attributes,
  WakeOnLanImpl,
> {
  /**
   * Passes the three arguments straight through to the WakeOnLanImpl constructor, in the same
   * order.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WakeOnLanTrait.Attributes,
  ): WakeOnLanImpl =
    WakeOnLanImpl(
      metadata,
      client,
      attributes,
    )
}
