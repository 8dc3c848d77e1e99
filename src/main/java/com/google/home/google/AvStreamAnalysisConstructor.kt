/*
 * Adapts the AvStreamAnalysisImpl constructor into a function object that takes trait metadata, a
 * Matter trait client and attributes, and passes all three through unchanged.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object AvStreamAnalysisConstructor :
  (Trait.TraitMetadata, MatterTraitClient, AvStreamAnalysisTrait.Attributes) -> AvStreamAnalysisImpl {
  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: AvStreamAnalysisTrait.Attributes,
  ): AvStreamAnalysisImpl {
    return AvStreamAnalysisImpl(
      traitMetadata,
      client,
      attributes,
    )
  }
}
