package com.google.home.matter.standard

/** Helper function to set the [WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.iceServers] field of the command's request. */
internal class SolicitOfferIceServersSetter(private val map: MutableMap<Any, Any>) :
  (List<WebRtcTransportProviderTrait.IceServerStruct>) -> Unit {
  override inline operator fun invoke(value: List<WebRtcTransportProviderTrait.IceServerStruct>) {
    // An empty list is stored as given; a later call overwrites the previous list.
    map[WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.iceServers] = value
  }
}
