/*
 * Wraps the PushAvStreamTransportImpl constructor as a function value taking metadata, client and
 * attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating `PushAvStreamTransportImpl`. */
internal object PushAvStreamTransportImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, PushAvStreamTransportTrait.Attributes) ->
    PushAvStreamTransportImpl {
  /**
   * Passes the arguments through in the same order with no checks or caching, so each call builds
   * a new instance.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: PushAvStreamTransportTrait.Attributes,
  ): PushAvStreamTransportImpl = PushAvStreamTransportImpl(metadata, client, attributes)
}
