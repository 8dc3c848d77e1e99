/*
 * Wraps an upstream flow so that each collection runs through a new ConsentDataStructureFilter.
 * The filter holds the downstream collector and the given structure, and values reach the caller
 * only through it.
 */
package com.google.android.gms.internal.home;

import com.google.home.Structure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConsentDataStructureFlow implements Flow 
{ 
   final Flow upstream;
   final Structure structure;

   public ConsentDataStructureFlow(Flow flow, Structure structure) {
      this.upstream = flow;
      this.structure = structure;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new ConsentDataStructureFilter(flowCollector, structure), continuation);
      // A suspended collection returns its marker unchanged; a completed one yields Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
