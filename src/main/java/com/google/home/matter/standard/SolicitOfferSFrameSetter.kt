package com.google.home.matter.standard

/** Helper function to set the [WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.sFrameConfig] field of the command's request. */
internal class SolicitOfferSFrameSetter(private val map: MutableMap<Any, Any>) :
  (WebRtcTransportProviderTrait.SFrameStruct) -> Unit {
  override inline operator fun invoke(value: WebRtcTransportProviderTrait.SFrameStruct) {
    // Writes into the shared request map; a second call replaces the earlier value under this key.
    map[WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.sFrameConfig] = value
  }
}
