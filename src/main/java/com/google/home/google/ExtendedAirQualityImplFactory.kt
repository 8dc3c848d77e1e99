/*
 * Constructs an ExtendedAirQualityImpl from trait metadata, a Matter trait client and cached
 * attributes; the object keeps no state and acts as a shared three-argument constructor function.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ExtendedAirQualityImpl instances. */
internal object ExtendedAirQualityImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedAirQualityTrait.Attributes,
    ExtendedAirQualityImpl,
  > {

  /**
   * The inferred return type must remain ExtendedAirQualityImpl to satisfy the Function3
   * supertype.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedAirQualityTrait.Attributes,
  ) = ExtendedAirQualityImpl(traitMetadata, traitClient, attributesCache)
}
