/*
 * Turns the LocatorImpl constructor into a singleton function value over metadata, client and
 * attributes, for callers that build trait implementations generically.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor reference for [LocatorImpl]. */
internal object LocatorImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    LocatorTrait.Attributes,
  ) -> LocatorImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LocatorTrait.Attributes,
  ): LocatorImpl {
    return LocatorImpl(
      metadata,
      client,
      attributes,
    )
  }
}
