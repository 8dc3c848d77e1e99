/*
 * Exposes a flow of HomeDevice sets. Each collection sends upstream values into a new
 * FilterInDevicesCollector, and the downstream collector receives only what that collector emits.
 */
package com.google.android.gms.internal.home;

import com.google.home.HomeDevice;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilterInDevicesFlow implements Flow<Set<HomeDevice>> 
{ 
   final Flow upstream;

   public FilterInDevicesFlow(Flow flow) {
      this.upstream = flow;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new FilterInDevicesCollector(flowCollector), continuation);
      // A suspended upstream collect returns its marker as is; otherwise Unit is returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
        return Unit.INSTANCE;
      }
   }
}
