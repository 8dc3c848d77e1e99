/*
 * Builds a new, empty CameraAvStreamManagementTrait.VideoResolutionStruct each time the stateless
 * INSTANCE is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoResolutionStructFactory implements Function0 {
  static final VideoResolutionStructFactory INSTANCE = new VideoResolutionStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.VideoResolutionStruct();
  }

  private VideoResolutionStructFactory() {}
}
