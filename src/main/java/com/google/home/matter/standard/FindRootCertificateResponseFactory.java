/*
 * Singleton no-argument function that returns a new default-constructed TlsCertStruct on every
 * invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FindRootCertificateResponseFactory implements Function0 {
  static final FindRootCertificateResponseFactory INSTANCE = new FindRootCertificateResponseFactory();

  @Override
  public final Object invoke() {
    return new TlsCertificateManagementTrait.TlsCertStruct();
  }

  private FindRootCertificateResponseFactory() {}
}
