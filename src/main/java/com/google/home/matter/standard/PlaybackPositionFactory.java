package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PlaybackPositionFactory implements Function0 {
  static final PlaybackPositionFactory instance = new PlaybackPositionFactory();

  @Override
  public final Object invoke() {
    int tmp = MediaPlaybackTrait.Attributes.Adapter.zbb;
    // Mask 3 defaults both arguments, so the 0L placeholder is not used.
    return new MediaPlaybackTrait.PlaybackPositionStruct(0L, null, 3, null);
  }

  private PlaybackPositionFactory() {}
}
