/*
 * Returns a new, empty CameraAvStreamManagementTrait.VideoStreamStruct each time invoke runs on
 * the stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoStreamStructFactory implements Function0 {
  static final VideoStreamStructFactory INSTANCE = new VideoStreamStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.VideoStreamStruct();
  }

  private VideoStreamStructFactory() {}
}
