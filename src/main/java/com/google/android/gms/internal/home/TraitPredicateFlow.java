/*
 * Produces a flow of Event by collecting the upstream flow into a new TraitPredicateCollector.
 * That collector holds the downstream collector, the id, the EventController and the given
 * Function1. A fresh collector is made per collect call, while the function and controller are
 * shared by all collections.
 */
package com.google.android.gms.internal.home;

import com.google.home.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TraitPredicateFlow implements Flow<Event>
{ 
   final Flow upstream;
   final EventController controller;
   final Function1 function;
   final String id;


   public TraitPredicateFlow(Flow flow, String id, EventController controller, Function1 function) {
      this.upstream = flow;
      this.id = id;
      this.controller = controller;
      this.function = function;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new TraitPredicateCollector(flowCollector, id, controller, function), continuation);
      // Return the suspension marker as is so the caller can resume; any finished result is
      // reported as Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
        return Unit.INSTANCE;
      }
   }
}
