/*
 * Singleton that creates a new RvcOperationalStateTrait.ErrorStateStruct on each invoke; the
 * private constructor makes INSTANCE the only way to reach it.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateResumeErrorStateFactory implements Function0 {
   static final RvcOperationalStateResumeErrorStateFactory INSTANCE = new RvcOperationalStateResumeErrorStateFactory();

   private RvcOperationalStateResumeErrorStateFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcOperationalStateTrait.ErrorStateStruct();
   }
}
