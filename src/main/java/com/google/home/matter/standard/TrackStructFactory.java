/*
 * Stateless singleton that creates a new default MediaPlaybackTrait.TrackStruct per invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructFactory implements Function0 {
  static final TrackStructFactory instance = new TrackStructFactory();

  @Override
  public final Object invoke() {
    return new MediaPlaybackTrait.TrackStruct();
  }

  private TrackStructFactory() {}
}
