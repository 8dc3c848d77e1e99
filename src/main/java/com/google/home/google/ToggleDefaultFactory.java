/*
 * Supplies TogglesTrait.Toggle objects through one shared Function0 INSTANCE. Each invoke builds a
 * new Toggle.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ToggleDefaultFactory implements Function0 {
   static final ToggleDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new TogglesTrait.Toggle();
   }

   private ToggleDefaultFactory() {}

   static {
      ToggleDefaultFactory instance = new ToggleDefaultFactory();
      INSTANCE = instance;
   }
}
