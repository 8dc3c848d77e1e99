/*
 * Fetches the NetworkCommissioning trait on each invoke through the stored TraitProvider, with the
 * trait's companion as the factory argument.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class NetworkCommissioningLoader implements Function0<NetworkCommissioning> {
   private final TraitProvider traitProvider;

   NetworkCommissioningLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final NetworkCommissioning invoke() {
      TraitFactory factory = (TraitFactory)NetworkCommissioning.Companion;
      // A provider result of another type makes this cast throw.
      return (NetworkCommissioning)this.traitProvider.trait(factory);
   }
}
