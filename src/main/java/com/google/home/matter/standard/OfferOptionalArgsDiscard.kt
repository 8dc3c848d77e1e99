/*
 * Takes an Offer command's optional arguments and neither reads nor changes them.
 */
package com.google.home.matter.standard

/** No-op builder for [WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs]. */
internal object OfferOptionalArgsDiscard :
  (WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs) -> Unit {
  /**
   * The body is empty, so calling this has no effect.
   */
  override inline operator fun invoke(
    args: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs
  ) {}
}
