/*
 * Acts as a stateless factory returning a freshly constructed
 * WebRtcTransportRequestorTrait.IceServerStruct from each invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultIceServerStructFactory implements Function0 {
  /**
   * The only instance; the private constructor stops any more being made.
   */
  static final DefaultIceServerStructFactory instance = new DefaultIceServerStructFactory();

  private DefaultIceServerStructFactory() {}

  @Override
  public final Object invoke() {
    return new WebRtcTransportRequestorTrait.IceServerStruct();
  }
}
