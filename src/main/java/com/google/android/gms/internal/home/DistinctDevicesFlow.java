/*
 * Wraps an upstream flow so that each collection pushes its values through a new
 * DeviceGroupingCollector built around the downstream collector.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctDevicesFlow implements Flow 
{ 
   final Flow upstream;

   public DistinctDevicesFlow(Flow flow) {
      this.upstream = flow;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new DeviceGroupingCollector(flowCollector), continuation);
      // The suspension marker is returned unchanged; any finished result becomes Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
        return Unit.INSTANCE;
      }
   }
}
