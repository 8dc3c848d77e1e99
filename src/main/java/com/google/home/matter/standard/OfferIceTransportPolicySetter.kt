package com.google.home.matter.standard

/** Helper function to set the [WebRtcTransportRequestorTrait.OfferCommand.Request.CommandFields.iceTransportPolicy] field of the command's request. */
internal class OfferIceTransportPolicySetter(private val map: MutableMap<Any, Any>) :
  (String) -> Unit {
  override inline operator fun invoke(value: String) {
    // The string is stored without checks; a later call replaces it under the same key.
    map[WebRtcTransportRequestorTrait.OfferCommand.Request.CommandFields.iceTransportPolicy] = value
  }
}
