package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new IceServerStruct, so no struct is shared
 * between calls.
 */
final class DefaultIceServerStructFactory implements Function0 {
  static final DefaultIceServerStructFactory instance = new DefaultIceServerStructFactory();

  private DefaultIceServerStructFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    int unused = WebRtcTransportRequestorTrait.OfferCommand.Request.Adapter.zeroTag;
    return new WebRtcTransportRequestorTrait.IceServerStruct(null, null, null, null, 15, null);
  }
}
