package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateErrorStateFactory implements Function0 {
   static final RvcOperationalStateErrorStateFactory INSTANCE = new RvcOperationalStateErrorStateFactory();

   private RvcOperationalStateErrorStateFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 gives all three arguments their Kotlin defaults, so the zero and nulls are
      // ignored.
      return new RvcOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
   }
}
