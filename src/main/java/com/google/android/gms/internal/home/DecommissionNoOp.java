/*
 * Singleton DecommissionOutcome; the private constructor makes INSTANCE its only instance.
 */
package com.google.android.gms.internal.home;

public final class DecommissionNoOp extends DecommissionOutcome 
{ 
   public static final DecommissionNoOp INSTANCE = new DecommissionNoOp();

   private DecommissionNoOp() {
      super();
   }
}
