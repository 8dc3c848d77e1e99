package com.google.android.gms.internal.home;

final class zzaws implements zzbfr {
  // Maps a wire number to its value; unknown numbers give UNRECOGNIZED.
  @Override // com.google.android.gms.internal.home.zzbfr
  public final Object zza(int number) {
    for (zzawy value : zzawy.values()) {
      if (value != zzawy.UNRECOGNIZED && value.getNumber() == number) {
        return value;
      }
    }
    return zzawy.UNRECOGNIZED;
  }
}
