package com.google.home.matter.standard

/** Helper function to set the [WebRtcTransportProviderTrait.ProvideOfferCommand.Request.CommandFields.iceServers] field of the command's request. */
internal class ProvideOfferIceServersSetter(private val map: MutableMap<Any, Any>) :
  (List<WebRtcTransportProviderTrait.IceServerStruct>) -> Unit {
  override inline operator fun invoke(value: List<WebRtcTransportProviderTrait.IceServerStruct>) {
    // An empty list is stored as given; a later call overwrites the previous list.
    map[WebRtcTransportProviderTrait.ProvideOfferCommand.Request.CommandFields.iceServers] = value
  }
}
