/*
 * Acts as a stateless factory whose invoke builds a new default
 * WebRtcTransportRequestorTrait.IceCandidateStruct, so no two calls return the same object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultIceCandidateStructFactory implements Function0 {
  /**
   * The only instance, since the constructor is private.
   */
  static final DefaultIceCandidateStructFactory instance = new DefaultIceCandidateStructFactory();

  private DefaultIceCandidateStructFactory() {}

  @Override
  public final Object invoke() {
    return new WebRtcTransportRequestorTrait.IceCandidateStruct();
  }
}
