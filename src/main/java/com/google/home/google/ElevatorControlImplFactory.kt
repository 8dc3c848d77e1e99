/*
 * Creates an ElevatorControlImpl from trait metadata, a Matter trait client and a cached
 * attributes snapshot, packaged as a stateless Function3 singleton for callers expecting a
 * constructor function.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ElevatorControlImpl instances. */
internal object ElevatorControlImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, ElevatorControlTrait.Attributes, ElevatorControlImpl> {

  /**
   * The three arguments are handed over unchanged in order.
   */
  override operator fun invoke(
    trait: Trait.TraitMetadata,
    client: MatterTraitClient,
    cache: ElevatorControlTrait.Attributes,
  ) = ElevatorControlImpl(trait, client, cache)
}
