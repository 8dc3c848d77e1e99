/*
 * Singleton Function0 that builds a new, default-constructed RvcCleanModeTrait.ModeTagStruct on
 * every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcCleanModeTagStructFactory implements Function0 {
   /**
    * The private constructor leaves this field as the only instance.
    */
   static final RvcCleanModeTagStructFactory INSTANCE = new RvcCleanModeTagStructFactory();

   private RvcCleanModeTagStructFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcCleanModeTrait.ModeTagStruct();
   }
}
