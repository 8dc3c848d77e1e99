package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackAttributesFactory implements Function0 {
  static final TrackAttributesFactory instance = new TrackAttributesFactory();

  @Override
  public final Object invoke() {
    // Reads the adapter field before building the default value.
    int tmp = ((MediaPlaybackTrait.TrackStruct.Adapter) null).zba;
    // Mask 3 defaults both arguments; every invoke yields a fresh TrackAttributesStruct.
    return new MediaPlaybackTrait.TrackAttributesStruct(null, null, 3, null);
  }

  private TrackAttributesFactory() {}
}
