package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcCleanModeOptionStructFactory implements Function0 {
   static final RvcCleanModeOptionStructFactory INSTANCE = new RvcCleanModeOptionStructFactory();

   private RvcCleanModeOptionStructFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 leaves all three leading arguments at their Kotlin defaults.
      return new RvcCleanModeTrait.ModeOptionStruct(null, (byte) 0, null, 7, null);
   }
}
