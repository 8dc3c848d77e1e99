/*
 * Fetches the ThreadNetworkDiagnostics trait on each invoke through the TraitProvider stored at
 * construction, passing the trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkDiagnosticsLoader implements Function0<ThreadNetworkDiagnostics> {
   private final TraitProvider traitProvider;

   ThreadNetworkDiagnosticsLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final ThreadNetworkDiagnostics invoke() {
      TraitFactory factory = (TraitFactory)ThreadNetworkDiagnostics.Companion;
      // If the provider returns another type, this cast throws ClassCastException.
      return (ThreadNetworkDiagnostics)this.traitProvider.trait(factory);
   }
}
