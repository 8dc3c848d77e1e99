/*
 * Singleton that returns a new default MediaPlaybackTrait.PlaybackPositionStruct on every invoke,
 * so no caller shares one struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PlaybackPositionFactory implements Function0 {
  static final PlaybackPositionFactory instance = new PlaybackPositionFactory();

  @Override
  public final Object invoke() {
    return new MediaPlaybackTrait.PlaybackPositionStruct();
  }

  private PlaybackPositionFactory() {}
}
