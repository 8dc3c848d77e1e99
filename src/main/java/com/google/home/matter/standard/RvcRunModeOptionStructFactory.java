package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcRunModeOptionStructFactory implements Function0 {
   static final RvcRunModeOptionStructFactory INSTANCE = new RvcRunModeOptionStructFactory();

   private RvcRunModeOptionStructFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 leaves all three leading arguments at their Kotlin defaults.
      return new RvcRunModeTrait.ModeOptionStruct(null, (byte) 0, null, 7, null);
   }
}
