package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateOperationalErrorFactory implements Function0 {
   static final RvcOperationalStateOperationalErrorFactory INSTANCE = new RvcOperationalStateOperationalErrorFactory();

   private RvcOperationalStateOperationalErrorFactory() {
   }

   @Override
   public final Object invoke() {
      // Each call returns a new struct. Mask 7 = 0b111 puts every argument at its Kotlin default.
      return new RvcOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
   }
}
