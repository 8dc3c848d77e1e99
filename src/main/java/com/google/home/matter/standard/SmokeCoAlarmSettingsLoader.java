/*
 * Fetches the SmokeCoAlarmSettings trait, imported from the google package, through the stored
 * provider on each invoke, with that trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.SmokeCoAlarmSettings;

import kotlin.jvm.functions.Function0;

final class SmokeCoAlarmSettingsLoader implements Function0 {
   private final TraitProvider traitProvider;

   SmokeCoAlarmSettingsLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)SmokeCoAlarmSettings.Companion;
      // A provider result of another type makes this cast throw.
      return (SmokeCoAlarmSettings)this.traitProvider.trait(factory);
   }
}
