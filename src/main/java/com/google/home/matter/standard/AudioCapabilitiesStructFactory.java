/*
 * Hands out a freshly built, empty AudioCapabilitiesStruct on every invoke through the stateless
 * singleton INSTANCE, so callers never share one object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AudioCapabilitiesStructFactory implements Function0 {
  static final AudioCapabilitiesStructFactory INSTANCE = new AudioCapabilitiesStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.AudioCapabilitiesStruct();
  }

  private AudioCapabilitiesStructFactory() {}
}
