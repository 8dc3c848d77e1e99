package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new SnapshotStreamStruct with both flags false and
 * other fields zero or null.
 */
final class SnapshotStreamStructFactory implements Function0 {
  static final SnapshotStreamStructFactory INSTANCE = new SnapshotStreamStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvStreamManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvStreamManagementTrait.SnapshotStreamStruct((short) 0, null, (short) 0, null, null, (byte) 0, (byte) 0, false, false, null, null, 2047, null);
  }

  private SnapshotStreamStructFactory() {}
}
