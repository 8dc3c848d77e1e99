/*
 * Supplies a new, empty CameraAvStreamManagementTrait.AudioCapabilitiesStruct each time invoke
 * runs on the stateless shared INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AudioCapabilitiesDefaultFactory implements Function0 {
  static final AudioCapabilitiesDefaultFactory INSTANCE = new AudioCapabilitiesDefaultFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.AudioCapabilitiesStruct();
  }

  private AudioCapabilitiesDefaultFactory() {}
}
