/*
 * Exposes the LockUnlockImpl constructor as a singleton function value, so generic trait-creation
 * code can build it from metadata, client and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor reference for [LockUnlockImpl]. */
internal object LockUnlockImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    LockUnlockTrait.Attributes,
  ) -> LockUnlockImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LockUnlockTrait.Attributes,
  ): LockUnlockImpl {
    return LockUnlockImpl(
      metadata,
      client,
      attributes,
    )
  }
}
