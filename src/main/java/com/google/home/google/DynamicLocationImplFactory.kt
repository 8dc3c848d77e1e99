/*
 * Builds a DynamicLocationImpl from trait metadata, a Matter trait client and an attributes cache;
 * being a stateless Function3 object, it serves as a reusable constructor reference.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import kotlin.jvm.functions.Function3

/** Factory responsible for creating DynamicLocationImpl instances. */
internal object DynamicLocationImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, DynamicLocationTrait.Attributes, DynamicLocationImpl> {

  /**
   * The inferred return type must stay DynamicLocationImpl to match the Function3 supertype.
   */
  override operator fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributesCache: DynamicLocationTrait.Attributes,
  ) = DynamicLocationImpl(traitMetadata, traitClient, attributesCache)
}
