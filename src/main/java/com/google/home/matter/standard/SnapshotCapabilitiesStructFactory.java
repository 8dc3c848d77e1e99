/*
 * Supplies a new, empty CameraAvStreamManagementTrait.SnapshotCapabilitiesStruct on every invoke
 * of the stateless singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotCapabilitiesStructFactory implements Function0 {
  static final SnapshotCapabilitiesStructFactory INSTANCE = new SnapshotCapabilitiesStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.SnapshotCapabilitiesStruct();
  }

  private SnapshotCapabilitiesStructFactory() {}
}
