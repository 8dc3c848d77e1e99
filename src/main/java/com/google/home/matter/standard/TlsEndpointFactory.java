/*
 * Singleton no-argument function returning a new default-constructed TlsEndpointStruct per invoke
 * call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TlsEndpointFactory implements Function0 {
  static final TlsEndpointFactory INSTANCE = new TlsEndpointFactory();

  @Override
  public final Object invoke() {
    return new TlsClientManagementTrait.TlsEndpointStruct();
  }

  private TlsEndpointFactory() {}
}
