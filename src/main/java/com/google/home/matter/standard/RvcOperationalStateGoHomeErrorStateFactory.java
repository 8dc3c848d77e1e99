package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateGoHomeErrorStateFactory implements Function0 {
   static final RvcOperationalStateGoHomeErrorStateFactory INSTANCE = new RvcOperationalStateGoHomeErrorStateFactory();

   private RvcOperationalStateGoHomeErrorStateFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 covers all three arguments, the same defaults as the other error-state
      // factories.
      return new RvcOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
   }
}
