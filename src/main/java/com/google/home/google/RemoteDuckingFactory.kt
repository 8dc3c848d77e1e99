/*
 * Builds a RemoteDuckingImpl from metadata, client and attributes by handing all three to its
 * constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object RemoteDuckingFactory : (Trait.TraitMetadata, MatterTraitClient, RemoteDuckingTrait.Attributes) -> RemoteDuckingImpl {
  /**
   * Arguments are forwarded unchanged and in order, so each call yields a new instance.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: RemoteDuckingTrait.Attributes): RemoteDuckingImpl {
    return RemoteDuckingImpl(metadata, client, attrs)
  }
}
