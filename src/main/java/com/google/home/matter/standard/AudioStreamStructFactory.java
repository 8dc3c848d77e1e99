/*
 * Returns a new, empty CameraAvStreamManagementTrait.AudioStreamStruct on each invoke of the
 * stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AudioStreamStructFactory implements Function0 {
  static final AudioStreamStructFactory INSTANCE = new AudioStreamStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.AudioStreamStruct();
  }

  private AudioStreamStructFactory() {}
}
