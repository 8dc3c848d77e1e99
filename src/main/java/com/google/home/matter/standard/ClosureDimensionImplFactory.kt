/*
 * Singleton function object that turns trait metadata, a Matter trait client and
 * ClosureDimensionTrait attributes into a ClosureDimensionImpl by passing all three straight to
 * its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory type for creating [ClosureDimensionImpl]. */
internal class ClosureDimensionImplFactory private constructor() :
  Function3<Trait.TraitMetadata, MatterTraitClient, ClosureDimensionTrait.Attributes, ClosureDimensionImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ClosureDimensionTrait.Attributes,
  ): ClosureDimensionImpl = ClosureDimensionImpl(metadata, client, attributes)
  /**
   * The private constructor leaves instance as the only object.
   */
  companion object {
    val instance = ClosureDimensionImplFactory()
  }
}
