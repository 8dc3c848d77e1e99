/*
 * Singleton Function0 that produces a new, default-constructed
 * RvcOperationalStateTrait.OperationalStateStruct per invoke; the private constructor allows only
 * INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateOperationalStateFactory implements Function0 {
   static final RvcOperationalStateOperationalStateFactory INSTANCE = new RvcOperationalStateOperationalStateFactory();

   private RvcOperationalStateOperationalStateFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcOperationalStateTrait.OperationalStateStruct();
   }
}
