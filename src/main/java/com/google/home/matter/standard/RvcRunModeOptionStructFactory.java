/*
 * Singleton Function0 that builds a new, default-constructed RvcRunModeTrait.ModeOptionStruct on
 * every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcRunModeOptionStructFactory implements Function0 {
   /**
    * The private constructor leaves this field as the only instance.
    */
   static final RvcRunModeOptionStructFactory INSTANCE = new RvcRunModeOptionStructFactory();

   private RvcRunModeOptionStructFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcRunModeTrait.ModeOptionStruct();
   }
}
