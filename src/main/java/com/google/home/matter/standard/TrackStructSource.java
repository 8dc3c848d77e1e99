package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructSource implements Function0 {
  static final TrackStructSource instance = new TrackStructSource();

  @Override
  public final Object invoke() {
    int tmp = MediaPlaybackTrait.Attributes.Adapter.zbb;
    // Each invoke returns a new TrackStruct; mask 3 defaults both arguments.
    return new MediaPlaybackTrait.TrackStruct(null, null, 3, null);
  }

  private TrackStructSource() {}
}
