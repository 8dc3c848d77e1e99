package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcRunModeTagStructFactory implements Function0 {
   static final RvcRunModeTagStructFactory INSTANCE = new RvcRunModeTagStructFactory();

   private RvcRunModeTagStructFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 gives both arguments their Kotlin defaults, so the placeholders are ignored.
      return new RvcRunModeTrait.ModeTagStruct(null, (short) 0, 3, null);
   }
}
