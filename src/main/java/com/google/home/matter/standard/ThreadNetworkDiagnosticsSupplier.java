/*
 * Each invoke asks the stored TraitProvider for the ThreadNetworkDiagnostics trait, using the
 * trait's companion object as the TraitFactory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkDiagnosticsSupplier implements Function0 {
  private final TraitProvider provider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) ThreadNetworkDiagnostics.Companion;
    // Nothing is cached here, so every call goes back to the provider.
    return (ThreadNetworkDiagnostics) provider.trait(factory);
  }

  ThreadNetworkDiagnosticsSupplier(TraitProvider provider) {
    this.provider = provider;
  }
}
