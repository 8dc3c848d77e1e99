/*
 * Builds a ContentAppObserverImpl by passing the trait metadata, Matter trait client and
 * attributes unchanged to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal class ContentAppObserverFactory private constructor()
  : (Trait.TraitMetadata, MatterTraitClient, ContentAppObserverTrait.Attributes) -> ContentAppObserverImpl {

  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: ContentAppObserverTrait.Attributes
  ): ContentAppObserverImpl = ContentAppObserverImpl(traitMetadata, traitClient, attributes)

  companion object {
    // Shared instance; the private constructor makes this the only way to get the factory.
    val instance = ContentAppObserverFactory()
  }
}
