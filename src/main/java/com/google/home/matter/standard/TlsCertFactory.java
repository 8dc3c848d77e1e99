/*
 * Singleton no-argument function returning a new default-constructed TlsCertStruct per invoke
 * call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TlsCertFactory implements Function0 {
  static final TlsCertFactory INSTANCE = new TlsCertFactory();

  @Override
  public final Object invoke() {
    return new TlsCertificateManagementTrait.TlsCertStruct();
  }

  private TlsCertFactory() {}
}
