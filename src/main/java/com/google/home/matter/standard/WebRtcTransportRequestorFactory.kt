/*
 * Builds a WebRtcTransportRequestorImpl from trait metadata, a Matter client and the requestor
 * attributes, and passes them to its constructor in the same order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory for instances of [WebRtcTransportRequestor]. */
internal object WebRtcTransportRequestorFactory : (
  Trait.TraitMetadata,
  MatterTraitClient,
  WebRtcTransportRequestorTrait.Attributes,
) -> WebRtcTransportRequestorImpl {
  /**
   * Each call constructs a fresh instance and keeps no state between calls.
   */
  override inline operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WebRtcTransportRequestorTrait.Attributes,
  ) = WebRtcTransportRequestorImpl(metadata, client, attributes)
}
