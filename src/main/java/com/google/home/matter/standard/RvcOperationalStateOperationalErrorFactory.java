/*
 * Singleton that returns a new RvcOperationalStateTrait.ErrorStateStruct on each invoke; the
 * private constructor makes INSTANCE the only way to reach it.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateOperationalErrorFactory implements Function0 {
   static final RvcOperationalStateOperationalErrorFactory INSTANCE = new RvcOperationalStateOperationalErrorFactory();

   private RvcOperationalStateOperationalErrorFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcOperationalStateTrait.ErrorStateStruct();
   }
}
