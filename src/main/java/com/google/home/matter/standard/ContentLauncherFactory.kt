/*
 * Builds a ContentLauncherImpl by handing the trait metadata, Matter trait client and attributes
 * unchanged to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal class ContentLauncherFactory private constructor()
  : (Trait.TraitMetadata, MatterTraitClient, ContentLauncherTrait.Attributes) -> ContentLauncherImpl {

  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: ContentLauncherTrait.Attributes
  ): ContentLauncherImpl = ContentLauncherImpl(traitMetadata, traitClient, attributes)

  companion object {
    // Shared instance; the private constructor leaves this as the only way to obtain the factory.
    val instance = ContentLauncherFactory()
  }
}
