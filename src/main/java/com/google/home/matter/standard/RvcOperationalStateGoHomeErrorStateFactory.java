/*
 * Singleton that creates a new RvcOperationalStateTrait.ErrorStateStruct on each invoke, the same
 * struct type its sibling error factories build; the private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateGoHomeErrorStateFactory implements Function0 {
   static final RvcOperationalStateGoHomeErrorStateFactory INSTANCE = new RvcOperationalStateGoHomeErrorStateFactory();

   private RvcOperationalStateGoHomeErrorStateFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcOperationalStateTrait.ErrorStateStruct();
   }
}
