/*
 * Provides a flow of Event by routing each collection of the upstream flow through a new
 * EventMappingCollector. That collector holds the downstream collector and the shared
 * EventFactory, which is used for every collection.
 */
package com.google.android.gms.internal.home;

import com.google.home.Event;
import com.google.home.EventFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctEventFlow implements Flow<Event>
{ 
   final Flow upstream;
   final EventFactory eventFactory;

   public DistinctEventFlow(Flow flow, EventFactory eventFactory) {
      this.upstream = flow;
      this.eventFactory = eventFactory;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new EventMappingCollector(flowCollector, eventFactory), continuation);
      // Pass the suspension marker through so the caller can resume this call; a completed
      // collection yields Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
        return Unit.INSTANCE;
      }
   }
}
