/*
 * Returns a new, empty CameraAvStreamManagementTrait.SnapshotStreamStruct on each invoke of the
 * stateless singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotStreamStructFactory implements Function0 {
  static final SnapshotStreamStructFactory INSTANCE = new SnapshotStreamStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.SnapshotStreamStruct();
  }

  private SnapshotStreamStructFactory() {}
}
