/*
 * Constructs an ExtendedApplicationLauncherImpl from trait metadata, a Matter trait client and an
 * attributes cache, as a stateless Function3 singleton that code can hold as a constructor
 * function.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating ExtendedApplicationLauncherImpl instances. */
internal object ExtendedApplicationLauncherImplFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    ExtendedApplicationLauncherTrait.Attributes,
    ExtendedApplicationLauncherImpl,
  > {

  /**
   * Arguments pass through positionally, unchanged, with no checks before construction.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: ExtendedApplicationLauncherTrait.Attributes,
  ) = ExtendedApplicationLauncherImpl(traitMetadata, traitClient, attributesCache)
}
