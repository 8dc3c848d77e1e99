/*
 * Non-instantiable holder exposing a static extension registration hook whose body leaves the
 * registry unchanged.
 */
package com.google.home.uddm.types;

import com.google.android.gms.internal.home.ExtensionRegistry;

public final class UddmDeviceTypesProto {
  private UddmDeviceTypesProto() {

  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
}
