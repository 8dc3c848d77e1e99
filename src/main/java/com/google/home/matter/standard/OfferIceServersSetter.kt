package com.google.home.matter.standard

/** Helper function to set the [WebRtcTransportRequestorTrait.OfferCommand.Request.CommandFields.iceServers] field of the command's request. */
internal class OfferIceServersSetter(private val map: MutableMap<Any, Any>) :
  (List<WebRtcTransportRequestorTrait.IceServerStruct>) -> Unit {
  override inline operator fun invoke(value: List<WebRtcTransportRequestorTrait.IceServerStruct>) {
    // An empty list is stored as given; a later call overwrites the previous list.
    map[WebRtcTransportRequestorTrait.OfferCommand.Request.CommandFields.iceServers] = value
  }
}
