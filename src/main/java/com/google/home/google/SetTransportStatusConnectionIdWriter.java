/*
 * Holds the caller's map by reference and writes into it on every invoke, so changes show in that
 * map and a repeat call overwrites the earlier id. It returns Unit.INSTANCE.
 */
package com.google.home.google;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the given connection id under the SetTransportStatus request field.
final class SetTransportStatusConnectionIdWriter implements Function1<Object, Unit> {
   private final Map fields;

   SetTransportStatusConnectionIdWriter(Map fields) {
      this.fields = fields;
   }

   @Override
   public final Unit invoke(Object arg) {
      // Anything but a UShort fails this cast with ClassCastException.
      UShort connectionId = (UShort) arg;
      this.fields.put(PushAvStreamTransportTrait.SetTransportStatusCommand.Request.CommandFields.connectionId, connectionId);
      return Unit.INSTANCE;
   }
}
