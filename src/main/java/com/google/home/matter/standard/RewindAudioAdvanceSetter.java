/*
 * Writes one boolean into a caller-owned map of rewind request fields under audioAdvanceUnmuted,
 * replacing any value already there.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RewindAudioAdvanceSetter implements Function1 {
  private final Map values;

  @Override
  public final Object invoke(Object value) {
    // Unboxing throws on null, and the cast throws on a non-Boolean argument.
    boolean unmuted = ((Boolean)value).booleanValue();
    MediaPlaybackTrait.RewindCommand.Request.CommandFields field = MediaPlaybackTrait.RewindCommand.Request.CommandFields.audioAdvanceUnmuted;
    Boolean boxed = unmuted;
    this.values.put(field, boxed);
    return Unit.INSTANCE;
  }

  RewindAudioAdvanceSetter(Map values) {
    this.values = values;
  }
}
