/*
 * Singleton no-argument function that creates a new default-constructed SecurityPolicy each time
 * invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SecurityPolicyFactory implements Function0 {
  static final SecurityPolicyFactory INSTANCE = new SecurityPolicyFactory();

  @Override
  public final Object invoke() {
    return new ThreadNetworkDiagnosticsTrait.SecurityPolicy();
  }

  private SecurityPolicyFactory() {}
}
