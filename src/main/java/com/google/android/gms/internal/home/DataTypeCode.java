/*
 * Numbered data type codes: each constant keeps its number in zzd, which toString prints and
 * getNumber returns, except that UNRECOGNIZED's getNumber returns ProtoEnumHelper.zza().
 */
package com.google.android.gms.internal.home;

public enum DataTypeCode implements ProtoEnum {
  DT_UNSPECIFIED(0),
  DT_ENTITY_TYPE(1),
  UNRECOGNIZED(-1)
  ;

  @Override
  public final int getNumber() {
    if (this == DataTypeCode.UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zzd;
  }

  @Override
  public final String toString() {
    return Integer.toString(zzd);
  }

  private final int zzd;

  private DataTypeCode(int number) {
    this.zzd = number;
  }
}
