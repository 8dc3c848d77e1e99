/*
 * Supplies the AccessControl trait when invoked, by asking the stored TraitProvider for it through
 * the trait's companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AccessControlLoader implements Function0<AccessControl> {
   private final TraitProvider traitProvider;

   AccessControlLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final AccessControl invoke() {
      TraitFactory factory = (TraitFactory)AccessControl.Companion;
      // If the provider returns an object of another type, this cast throws ClassCastException.
      return (AccessControl)this.traitProvider.trait(factory);
   }
}
