/*
 * Despite its lookup role, each invoke builds a new default MediaPlaybackTrait.TrackStruct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructLookup implements Function0 {
  static final TrackStructLookup instance = new TrackStructLookup();

  @Override
  public final Object invoke() {
    return new MediaPlaybackTrait.TrackStruct();
  }

  private TrackStructLookup() {}
}
