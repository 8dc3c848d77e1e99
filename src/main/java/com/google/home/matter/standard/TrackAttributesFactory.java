/*
 * Stateless singleton that builds a new default MediaPlaybackTrait.TrackAttributesStruct each time
 * it is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrackAttributesFactory implements Function0 {
  static final TrackAttributesFactory instance = new TrackAttributesFactory();

  @Override
  public final Object invoke() {
    return new MediaPlaybackTrait.TrackAttributesStruct();
  }

  private TrackAttributesFactory() {}
}
