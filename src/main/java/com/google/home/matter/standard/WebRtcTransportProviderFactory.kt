/*
 * Builds a WebRtcTransportProviderImpl from trait metadata, a Matter client and the provider
 * attributes, and passes all three to its constructor unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object WebRtcTransportProviderFactory : (
  Trait.TraitMetadata, MatterTraitClient, WebRtcTransportProviderTrait.Attributes,
) -> WebRtcTransportProviderImpl {
  /**
   * Each call constructs a new instance.
   */
  override inline operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WebRtcTransportProviderTrait.Attributes,
  ) = WebRtcTransportProviderImpl(metadata, client, attributes)
}
