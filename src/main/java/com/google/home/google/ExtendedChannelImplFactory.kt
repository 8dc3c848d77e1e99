/*
 * Builds an ExtendedChannelImpl from trait metadata, a Matter trait client and an attributes
 * cache, as a stateless Function3 singleton usable as a constructor reference.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ExtendedChannelImpl instances. */
internal object ExtendedChannelImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedChannelTrait.Attributes,
    ExtendedChannelImpl,
  > {

  /**
   * The three inputs are forwarded unchanged in declaration order.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedChannelTrait.Attributes,
  ) = ExtendedChannelImpl(traitMetadata, traitClient, attributesCache)
}
