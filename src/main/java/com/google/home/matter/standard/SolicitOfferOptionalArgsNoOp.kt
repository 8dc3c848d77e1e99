/*
 * SolicitOffer optional-arguments callback that sets no field and leaves args exactly as received.
 */
package com.google.home.matter.standard

/** Default no-op builder for [WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs]. */
internal object SolicitOfferOptionalArgsNoOp :
  (WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs) -> Unit {
  /**
   * args is ignored entirely.
   */
  override inline operator fun invoke(
    args: WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs
  ) {}
}
