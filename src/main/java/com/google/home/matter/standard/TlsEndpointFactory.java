package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless; each invoke returns a new default endpoint, matching FindEndpointResponseFactory.
 */
final class TlsEndpointFactory implements Function0 {
  static final TlsEndpointFactory INSTANCE = new TlsEndpointFactory();

  @Override
  public final Object invoke() {
    return new TlsClientManagementTrait.TlsEndpointStruct((short) 0, null, (short) 0, (short) 0, null, (byte) 0,
        (byte) 0, 127, null);
  }

  private TlsEndpointFactory() {}
}
