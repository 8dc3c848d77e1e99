package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PlaybackPositionStructFactory implements Function0 {
  static final PlaybackPositionStructFactory instance = new PlaybackPositionStructFactory();

  @Override
  public final Object invoke() {
    // Reads the adapter field before building the default value.
    int tmp = ((MediaPlaybackTrait.StateChangedImpl.Adapter) null).zba;
    // With mask 3 both arguments take defaults; a new struct is returned per call.
    return new MediaPlaybackTrait.PlaybackPositionStruct(0L, null, 3, null);
  }

  private PlaybackPositionStructFactory() {}
}
