/*
 * Produces an EnergyProgramsImpl from trait metadata, a Matter trait client and an attributes
 * cache, exposed as a stateless Function3 singleton usable as a constructor reference.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating [EnergyProgramsImpl] instances. */
internal object EnergyProgramsImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, EnergyProgramsTrait.Attributes, EnergyProgramsImpl> {

  /**
   * Each argument is passed through unchanged, in the same order.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: EnergyProgramsTrait.Attributes,
  ) = EnergyProgramsImpl(traitMetadata, traitClient, attributesCache)
}
