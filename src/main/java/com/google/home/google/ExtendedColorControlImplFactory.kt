/*
 * Builds an ExtendedColorControlImpl from trait metadata, a Matter trait client and cached
 * attributes; the object holds no state and works as a reusable three-argument constructor
 * function.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ExtendedColorControlImpl instances. */
internal object ExtendedColorControlImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedColorControlTrait.Attributes,
    ExtendedColorControlImpl,
  > {

  /**
   * The inferred return type must stay ExtendedColorControlImpl for the Function3 supertype.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedColorControlTrait.Attributes,
  ) = ExtendedColorControlImpl(traitMetadata, traitClient, attributesCache)
}
