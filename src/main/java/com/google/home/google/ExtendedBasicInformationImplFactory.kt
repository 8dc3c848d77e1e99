/*
 * Creates an ExtendedBasicInformationImpl from trait metadata, a Matter trait client and cached
 * attributes; being a stateless Function3 object, one instance can be shared by every caller.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ExtendedBasicInformationImpl instances. */
internal object ExtendedBasicInformationImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedBasicInformationTrait.Attributes,
    ExtendedBasicInformationImpl,
  > {

  /**
   * The expression body infers ExtendedBasicInformationImpl, matching the declared Function3
   * result.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedBasicInformationTrait.Attributes,
  ) = ExtendedBasicInformationImpl(traitMetadata, traitClient, attributesCache)
}
