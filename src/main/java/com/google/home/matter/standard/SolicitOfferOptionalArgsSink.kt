/*
 * SolicitOffer optional-arguments callback that writes nothing to the args it is given.
 */
package com.google.home.matter.standard

/** No-op builder for [WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs]. */
internal object SolicitOfferOptionalArgsSink :
  (WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs) -> Unit {
  /**
   * Returning Unit as an expression works the same as an empty block body.
   */
  override inline operator fun invoke(
    args: WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs
  ) = Unit
}
