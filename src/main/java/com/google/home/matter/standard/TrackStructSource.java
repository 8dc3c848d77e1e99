/*
 * Singleton that hands out a new default MediaPlaybackTrait.TrackStruct on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructSource implements Function0 {
  static final TrackStructSource instance = new TrackStructSource();

  @Override
  public final Object invoke() {
    return new MediaPlaybackTrait.TrackStruct();
  }

  private TrackStructSource() {}
}
