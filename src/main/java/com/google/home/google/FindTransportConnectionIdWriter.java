/*
 * Keeps a reference to the caller's map and puts into it on each invoke, so the map itself changes
 * and a second call overwrites the first id.
 */
package com.google.home.google;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the given connection id under the FindTransport request field.
final class FindTransportConnectionIdWriter implements Function1<Object, Unit> {
   private final Map fields;

   FindTransportConnectionIdWriter(Map fields) {
      this.fields = fields;
   }

   @Override
   public final Unit invoke(Object arg) {
      // Anything but a UShort fails this cast with ClassCastException.
      UShort connectionId = (UShort) arg;
      this.fields.put(PushAvStreamTransportTrait.FindTransportCommand.Request.CommandFields.connectionId, connectionId);
      return Unit.INSTANCE;
   }
}
