package com.google.android.gms.internal.home;

/** Helpers shared by the message enums. */
public final class ProtoEnumHelper {

  private ProtoEnumHelper() {}

  /** An unrecognized enum value has no wire number. */
  public static int zza() {
    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
  }
}
