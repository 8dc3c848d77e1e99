/*
 * Writes one boolean into a caller-owned map of fast-forward request fields under the
 * audioAdvanceUnmuted key, replacing any earlier value.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class FastForwardAudioAdvanceSetter implements Function1 {
  private final Map values;

  @Override
  public final Object invoke(Object value) {
    // Unboxing throws on a null argument, and the cast throws on anything that is not a Boolean.
    boolean unmuted = ((Boolean)value).booleanValue();
    MediaPlaybackTrait.FastForwardCommand.Request.CommandFields field = MediaPlaybackTrait.FastForwardCommand.Request.CommandFields.audioAdvanceUnmuted;
    Boolean boxed = unmuted;
    this.values.put(field, boxed);
    return Unit.INSTANCE;
  }

  FastForwardAudioAdvanceSetter(Map values) {
    this.values = values;
  }
}
