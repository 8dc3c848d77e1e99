/*
 * ProvideOffer optional-arguments callback that sets no field and leaves args exactly as received.
 */
package com.google.home.matter.standard

/** Default no-op builder for [WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs]. */
internal object ProvideOfferOptionalArgsNoOp :
  (WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs) -> Unit {
  /**
   * args is ignored entirely.
   */
  override inline operator fun invoke(
    args: WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs
  ) {}
}
