package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates [BrightnessImpl] instances from trait metadata, a trait client and attributes. */
internal object BrightnessImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    BrightnessTrait.Attributes,
    BrightnessImpl,
  > {
  /**
   * As a Function3, this object can be passed wherever a (metadata, client, attributes) ->
   * BrightnessImpl function is expected.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: BrightnessTrait.Attributes,
  ): BrightnessImpl = BrightnessImpl(metadata, client, attributes)
}
