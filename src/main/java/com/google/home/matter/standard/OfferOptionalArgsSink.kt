/*
 * Offer optional-arguments callback that writes nothing to the args it is given.
 */
package com.google.home.matter.standard

/** No-op builder for [WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs]. */
internal object OfferOptionalArgsSink :
  (WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs) -> Unit {
  /**
   * The expression body yields Unit, which acts the same as an empty block body.
   */
  override inline operator fun invoke(
    args: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs
  ) = Unit
}
