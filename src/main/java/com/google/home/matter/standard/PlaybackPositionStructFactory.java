package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PlaybackPositionStructFactory implements Function0 {
  static final PlaybackPositionStructFactory instance = new PlaybackPositionStructFactory();

  @Override
  public final Object invoke() {
    // Reads the adapter field before building the default value.
    // With mask 3 both arguments take defaults; a new struct is returned per call.
    return new MediaPlaybackTrait.PlaybackPositionStruct();
  }

  private PlaybackPositionStructFactory() {}
}
