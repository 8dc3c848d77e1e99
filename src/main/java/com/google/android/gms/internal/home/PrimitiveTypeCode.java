/*
 * Wire numbers run 0 to 6. getNumber throws through ProtoEnumHelper.zza for UNRECOGNIZED, while
 * toString prints the stored number, so UNRECOGNIZED shows -1.
 */
package com.google.android.gms.internal.home;

/** A primitive field type. */
public enum PrimitiveTypeCode implements ProtoEnum {
  PT_UNSPECIFIED(0),
  PT_INT(1),
  PT_UINT(2),
  PT_DOUBLE(3),
  PT_STRING(4),
  PT_BOOL(5),
  PT_BYTES(6),
  UNRECOGNIZED(-1);

  private final int zzb;

  PrimitiveTypeCode(int number) {
    this.zzb = number;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zzb;
  }

  @Override
  public final String toString() {
    return Integer.toString(zzb);
  }
}
