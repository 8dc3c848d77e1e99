/*
 * Produces an EnergyPreferenceImpl from trait metadata, a Matter trait client and an attributes
 * cache; the object holds no state, so one shared instance serves every caller.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating [EnergyPreferenceImpl] instances. */
internal object EnergyPreferenceImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, EnergyPreferenceTrait.Attributes, EnergyPreferenceImpl> {

  /**
   * The expression body infers EnergyPreferenceImpl, which the Function3 result type requires.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: EnergyPreferenceTrait.Attributes,
  ) = EnergyPreferenceImpl(traitMetadata, traitClient, attributesCache)
}
