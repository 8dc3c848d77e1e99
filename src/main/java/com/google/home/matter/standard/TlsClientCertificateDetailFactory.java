/*
 * Singleton no-argument function that builds a new default-constructed
 * TlsClientCertificateDetailStruct every time invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TlsClientCertificateDetailFactory implements Function0 {
  static final TlsClientCertificateDetailFactory INSTANCE = new TlsClientCertificateDetailFactory();

  @Override
  public final Object invoke() {
    return new TlsCertificateManagementTrait.TlsClientCertificateDetailStruct();
  }

  private TlsClientCertificateDetailFactory() {}
}
