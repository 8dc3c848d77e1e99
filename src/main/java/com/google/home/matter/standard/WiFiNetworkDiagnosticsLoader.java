/*
 * Fetches the WiFiNetworkDiagnostics trait whenever invoke runs, by passing the trait's companion,
 * as a TraitFactory, to the stored provider.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WiFiNetworkDiagnosticsLoader implements Function0<WiFiNetworkDiagnostics> {
   private final TraitProvider traitProvider;

   WiFiNetworkDiagnosticsLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final WiFiNetworkDiagnostics invoke() {
      TraitFactory factory = (TraitFactory)WiFiNetworkDiagnostics.Companion;
      // A provider result of another type makes this cast throw ClassCastException.
      return (WiFiNetworkDiagnostics)this.traitProvider.trait(factory);
   }
}
