/*
 * Wraps an upstream flow so that each collection runs through a new FilteringCollector, which
 * holds the downstream collector and the ObjectsFlowProvider given at construction.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteringFlow implements Flow 
{ 
   final Flow upstream;
   final ObjectsFlowProvider provider;

   public FilteringFlow(Flow flow, ObjectsFlowProvider provider) {
      this.upstream = flow;
      this.provider = provider;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new FilteringCollector(flowCollector, provider), continuation);
      // The suspension marker must be returned unchanged for the coroutine to resume; any other
      // result becomes Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
        return Unit.INSTANCE;
      }
   }
}
