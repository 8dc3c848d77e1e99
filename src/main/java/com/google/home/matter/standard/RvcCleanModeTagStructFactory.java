package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcCleanModeTagStructFactory implements Function0 {
   static final RvcCleanModeTagStructFactory INSTANCE = new RvcCleanModeTagStructFactory();

   private RvcCleanModeTagStructFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 gives both arguments their Kotlin defaults, so the placeholders are ignored.
      return new RvcCleanModeTrait.ModeTagStruct(null, (short) 0, 3, null);
   }
}
