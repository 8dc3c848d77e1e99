/*
 * Singleton returning a new default MediaPlaybackTrait.TrackStruct on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructCreator implements Function0 {
  static final TrackStructCreator instance = new TrackStructCreator();

  @Override
  public final Object invoke() {
    return new MediaPlaybackTrait.TrackStruct();
  }

  private TrackStructCreator() {}
}
