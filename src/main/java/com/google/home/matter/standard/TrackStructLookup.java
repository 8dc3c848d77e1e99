package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructLookup implements Function0 {
  static final TrackStructLookup instance = new TrackStructLookup();

  @Override
  public final Object invoke() {
    int tmp = MediaPlaybackTrait.Attributes.Adapter.zbb;
    // Mask 3 means both arguments take defaults; a fresh instance is built per call.
    return new MediaPlaybackTrait.TrackStruct(null, null, 3, null);
  }

  private TrackStructLookup() {}
}
