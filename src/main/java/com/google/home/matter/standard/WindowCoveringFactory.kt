/*
 * Builds a WindowCoveringImpl from trait metadata, a Matter client and the window covering
 * attributes, and passes all three straight to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory for instances of [WindowCovering]. */
internal object WindowCoveringFactory : (
  Trait.TraitMetadata,
  MatterTraitClient,
  WindowCoveringTrait.Attributes,
) -> WindowCoveringImpl {
  /**
   * Each call constructs a new instance.
   */
  override inline operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WindowCoveringTrait.Attributes,
  ) = WindowCoveringImpl(metadata, client, attributes)
}
