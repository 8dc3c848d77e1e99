/*
 * Puts the offer SDP into the caller's request map under offerSdp, storing a null as a value
 * rather than removing the key.
 */
package com.google.home.google

import com.google.home.Field

internal class StartTalkbackOfferSdpSetter(
  private val requestFields: MutableMap<Field, Any?>
) : Function1<String?, Unit> {
  override fun invoke(p1: String?) {
    requestFields[WebRtcLiveViewTrait.StartTalkbackCommand.Request.CommandFields.offerSdp] = p1
  }
}
