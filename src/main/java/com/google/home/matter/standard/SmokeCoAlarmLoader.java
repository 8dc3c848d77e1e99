/*
 * Yields the SmokeCoAlarm trait from the stored provider through the raw Function0 interface,
 * using the trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SmokeCoAlarmLoader implements Function0 {
   private final TraitProvider traitProvider;

   SmokeCoAlarmLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)SmokeCoAlarm.Companion;
      // The cast checks the result's type before it is returned as Object.
      return (SmokeCoAlarm)this.traitProvider.trait(factory);
   }
}
