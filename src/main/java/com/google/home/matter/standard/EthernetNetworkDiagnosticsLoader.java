/*
 * Looks up the EthernetNetworkDiagnostics trait through the stored TraitProvider whenever invoke
 * is called, passing the trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class EthernetNetworkDiagnosticsLoader implements Function0<EthernetNetworkDiagnostics> {
   private final TraitProvider traitProvider;

   EthernetNetworkDiagnosticsLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final EthernetNetworkDiagnostics invoke() {
      TraitFactory factory = (TraitFactory)EthernetNetworkDiagnostics.Companion;
      // The cast throws ClassCastException if the provider returns an object of another type.
      return (EthernetNetworkDiagnostics)this.traitProvider.trait(factory);
   }
}
