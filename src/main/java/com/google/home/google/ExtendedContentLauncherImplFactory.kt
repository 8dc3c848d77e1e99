/*
 * Creates an ExtendedContentLauncherImpl from trait metadata, a Matter trait client and an
 * attributes cache, packaged as a stateless Function3 singleton for callers that take a
 * constructor function.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ExtendedContentLauncherImpl instances. */
internal object ExtendedContentLauncherImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedContentLauncherTrait.Attributes,
    ExtendedContentLauncherImpl,
  > {

  /**
   * Each argument reaches the constructor unchanged and in the same order.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedContentLauncherTrait.Attributes,
  ) = ExtendedContentLauncherImpl(traitMetadata, traitClient, attributesCache)
}
