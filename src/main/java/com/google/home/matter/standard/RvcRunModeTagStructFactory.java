/*
 * Singleton Function0 that builds a new, default-constructed RvcRunModeTrait.ModeTagStruct on
 * every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcRunModeTagStructFactory implements Function0 {
   /**
    * The private constructor leaves this field as the only instance.
    */
   static final RvcRunModeTagStructFactory INSTANCE = new RvcRunModeTagStructFactory();

   private RvcRunModeTagStructFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcRunModeTrait.ModeTagStruct();
   }
}
