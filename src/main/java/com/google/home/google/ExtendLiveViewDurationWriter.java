/*
 * Writes into the caller's map, which it holds by reference, so each invoke changes that map and a
 * repeat call replaces the earlier value.
 */
package com.google.home.google;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the given duration under the ExtendLiveView request field.
final class ExtendLiveViewDurationWriter implements Function1<Object, Unit> {
   private final Map fields;

   ExtendLiveViewDurationWriter(Map fields) {
      this.fields = fields;
   }

   @Override
   public final Unit invoke(Object arg) {
      // An argument that is not a UShort throws ClassCastException here.
      UShort extendedDurationSeconds = (UShort) arg;
      this.fields.put(WebRtcLiveViewTrait.ExtendLiveViewCommand.Request.CommandFields.extendedDurationSeconds, extendedDurationSeconds);
      return Unit.INSTANCE;
   }
}
