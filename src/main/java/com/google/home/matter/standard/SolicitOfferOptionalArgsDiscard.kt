/*
 * Takes a SolicitOffer command's optional arguments and neither reads nor changes them.
 */
package com.google.home.matter.standard

/** No-op builder for [WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs]. */
internal object SolicitOfferOptionalArgsDiscard :
  (WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs) -> Unit {
  /**
   * The body is empty, so invoking it has no side effects.
   */
  override inline operator fun invoke(
    args: WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs
  ) {}
}
