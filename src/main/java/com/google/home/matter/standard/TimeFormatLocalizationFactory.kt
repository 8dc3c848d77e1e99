/*
 * Acts as a function that builds a TimeFormatLocalizationImpl from the metadata, MatterTraitClient
 * and attributes it receives, forwarding them in order without change.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object TimeFormatLocalizationFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TimeFormatLocalizationTrait.Attributes,
  ) -> TimeFormatLocalizationImpl {
  override operator fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: TimeFormatLocalizationTrait.Attributes,
  ) = TimeFormatLocalizationImpl(
    p1,
    p2,
    p3,
  )
}
