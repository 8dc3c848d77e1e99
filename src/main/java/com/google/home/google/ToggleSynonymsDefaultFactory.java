/*
 * Produces TogglesTrait.ToggleSynonyms objects through the single INSTANCE set in the static
 * initializer. Each invoke constructs a new one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ToggleSynonymsDefaultFactory implements Function0 {
   static final ToggleSynonymsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new TogglesTrait.ToggleSynonyms();
   }

   private ToggleSynonymsDefaultFactory() {}

   static {
      ToggleSynonymsDefaultFactory instance = new ToggleSynonymsDefaultFactory();
      INSTANCE = instance;
   }
}
