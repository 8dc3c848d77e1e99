package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateOperationalStateFactory implements Function0 {
   static final RvcOperationalStateOperationalStateFactory INSTANCE = new RvcOperationalStateOperationalStateFactory();

   private RvcOperationalStateOperationalStateFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 defaults both arguments. A fresh struct is built on every call.
      return new RvcOperationalStateTrait.OperationalStateStruct((byte) 0, null, 3, null);
   }
}
