/*
 * Produces an ExtendedDoorLockImpl from trait metadata, a Matter trait client and cached
 * attributes; as a stateless Function3 object it can stand in for the constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating [ExtendedDoorLockImpl] instances. */
internal object ExtendedDoorLockImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedDoorLockTrait.Attributes,
    ExtendedDoorLockImpl,
  > {

  /**
   * The expression body infers ExtendedDoorLockImpl, which the Function3 result type requires.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedDoorLockTrait.Attributes,
  ) = ExtendedDoorLockImpl(traitMetadata, traitClient, attributesCache)
}
