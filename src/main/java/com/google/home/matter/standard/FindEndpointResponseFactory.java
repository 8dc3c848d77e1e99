/*
 * Singleton no-argument function that returns a new default-constructed TlsEndpointStruct each
 * time invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FindEndpointResponseFactory implements Function0 {
  static final FindEndpointResponseFactory INSTANCE = new FindEndpointResponseFactory();

  @Override
  public final Object invoke() {
    return new TlsClientManagementTrait.TlsEndpointStruct();
  }

  private FindEndpointResponseFactory() {}
}
