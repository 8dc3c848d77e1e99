/*
 * Turns an upstream flow into a flow of Event. Each collection runs through a new
 * TraitEventCollector, which holds the downstream collector, the id, the EventController and the
 * TraitFactory. The four constructor values are shared by every collection, but the collector
 * object is rebuilt each time.
 */
package com.google.android.gms.internal.home;

import com.google.home.Event;
import com.google.home.TraitFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TraitEventFlow implements Flow<Event>
{ 
   final Flow upstream;
   final EventController controller;
   final String id;
   final TraitFactory traitFactory;

   public TraitEventFlow(Flow flow, String id, EventController controller, TraitFactory traitFactory) {
      this.upstream = flow;
      this.id = id;
      this.controller = controller;
      this.traitFactory = traitFactory;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new TraitEventCollector(flowCollector, id, controller, traitFactory), continuation);
      // A suspended collection returns its marker unchanged so it can resume later; a completed
      // one yields Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
