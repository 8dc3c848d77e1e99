package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStatePauseErrorStateFactory implements Function0 {
   static final RvcOperationalStatePauseErrorStateFactory INSTANCE = new RvcOperationalStatePauseErrorStateFactory();

   private RvcOperationalStatePauseErrorStateFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 selects Kotlin defaults for all three arguments, so the placeholder values
      // are ignored.
      return new RvcOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
   }
}
