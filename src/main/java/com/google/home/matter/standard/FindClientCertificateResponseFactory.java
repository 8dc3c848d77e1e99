/*
 * Singleton no-argument function whose invoke returns a fresh TlsClientCertificateDetailStruct
 * from its default constructor on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FindClientCertificateResponseFactory implements Function0 {
  static final FindClientCertificateResponseFactory INSTANCE =
      new FindClientCertificateResponseFactory();

  @Override
  public final Object invoke() {
    return new TlsCertificateManagementTrait.TlsClientCertificateDetailStruct();
  }

  private FindClientCertificateResponseFactory() {}
}
