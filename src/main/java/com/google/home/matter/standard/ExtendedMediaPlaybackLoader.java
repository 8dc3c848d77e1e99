/*
 * Resolves the ExtendedMediaPlayback trait, imported from the google package, through the stored
 * TraitProvider, with that trait's companion serving as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedMediaPlayback;

import kotlin.jvm.functions.Function0;

final class ExtendedMediaPlaybackLoader implements Function0<ExtendedMediaPlayback> {
   private final TraitProvider traitProvider;

   ExtendedMediaPlaybackLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final ExtendedMediaPlayback invoke() {
      TraitFactory factory = (TraitFactory)ExtendedMediaPlayback.Companion;
      // If the provider returns an object of another type, this cast fails.
      return (ExtendedMediaPlayback)this.traitProvider.trait(factory);
   }
}
