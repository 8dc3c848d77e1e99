package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackStructFactory implements Function0 {
  static final TrackStructFactory instance = new TrackStructFactory();

  @Override
  public final Object invoke() {
    int tmp = MediaPlaybackTrait.Attributes.Adapter.zbb;
    // Mask 3 marks both leading nulls as defaulted, so neither placeholder is used.
    return new MediaPlaybackTrait.TrackStruct(null, null, 3, null);
  }

  private TrackStructFactory() {}
}
