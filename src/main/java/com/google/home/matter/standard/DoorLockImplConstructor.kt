package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor for creating instances of [DoorLockImpl].
 *
 * This object provides a convenient way to create [DoorLockImpl] instances using a functional
 * interface.
 */
internal object DoorLockImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, DoorLockTrait.Attributes) -> DoorLockImpl {
  /**
   * The three arguments pass through unchanged, and nothing here checks them.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    matterTraitClient: MatterTraitClient,
    attributes: DoorLockTrait.Attributes,
  ): DoorLockImpl = DoorLockImpl(metadata, matterTraitClient, attributes)
}
