/*
 * Singleton Function0 that builds a new, default-constructed RvcCleanModeTrait.ModeOptionStruct on
 * every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcCleanModeOptionStructFactory implements Function0 {
   /**
    * The private constructor leaves this field as the only instance.
    */
   static final RvcCleanModeOptionStructFactory INSTANCE = new RvcCleanModeOptionStructFactory();

   private RvcCleanModeOptionStructFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcCleanModeTrait.ModeOptionStruct();
   }
}
