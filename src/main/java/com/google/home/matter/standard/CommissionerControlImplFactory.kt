/*
 * Singleton function object that builds a CommissionerControlImpl from trait metadata, a Matter
 * trait client and CommissionerControlTrait attributes, passed to the constructor in that order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory type for creating [CommissionerControlImpl]. */
internal class CommissionerControlImplFactory private constructor() :
  Function3<Trait.TraitMetadata, MatterTraitClient, CommissionerControlTrait.Attributes, CommissionerControlImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CommissionerControlTrait.Attributes,
  ): CommissionerControlImpl = CommissionerControlImpl(metadata, client, attributes)
  /**
   * This is the shared instance, and the private constructor allows no other.
   */
  companion object {
    val instance = CommissionerControlImplFactory()
  }
}
