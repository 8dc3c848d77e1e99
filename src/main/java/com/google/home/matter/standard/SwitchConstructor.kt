/*
 * Singleton function object that creates a SwitchImpl from trait metadata, a MatterTraitClient and
 * SwitchTrait attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Create a new [SwitchImpl] instance. */
internal object SwitchConstructor :
  (
    com.google.home.Trait.TraitMetadata,
    MatterTraitClient,
    SwitchTrait.Attributes,
  ) -> SwitchImpl {
  /**
   * Arguments are forwarded unchanged and in order.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: SwitchTrait.Attributes,
  ): SwitchImpl = SwitchImpl(metadata, client, attributes)
}
