/*
 * Produces a ThreadNetworkDirectoryImpl by handing the metadata, client and attributes it receives
 * to the constructor unchanged and in order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

private object ThreadNetworkDirectoryFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    ThreadNetworkDirectoryTrait.Attributes,
  ) -> ThreadNetworkDirectoryImpl {
  override operator fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: ThreadNetworkDirectoryTrait.Attributes,
  ) = ThreadNetworkDirectoryImpl(
    p1,
    p2,
    p3,
  )
}
