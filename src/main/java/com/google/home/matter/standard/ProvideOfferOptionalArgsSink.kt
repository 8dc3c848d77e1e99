/*
 * ProvideOffer optional-arguments callback that writes nothing to the args it is given.
 */
package com.google.home.matter.standard

/** No-op builder for [WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs]. */
internal object ProvideOfferOptionalArgsSink :
  (WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs) -> Unit {
  /**
   * Returning Unit as an expression works the same as an empty block body.
   */
  override inline operator fun invoke(
    args: WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs
  ) = Unit
}
