/*
 * Offer optional-arguments callback that sets no field and leaves the received args as they were.
 */
package com.google.home.matter.standard

/** Default no-op builder for [WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs]. */
internal object OfferOptionalArgsNoOp :
  (WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs) -> Unit {
  /**
   * args is ignored, so the call changes nothing.
   */
  override inline operator fun invoke(
    args: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs
  ) {}
}
