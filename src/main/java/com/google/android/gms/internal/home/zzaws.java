package com.google.android.gms.internal.home;

final class zzaws implements ListElementConverter {
  // Maps a wire number to its value; unknown numbers give UNRECOGNIZED.
  @Override // com.google.android.gms.internal.home.ListElementConverter
  public final Object zza(int number) {
    for (zzawy value : zzawy.values()) {
      if (value != zzawy.UNRECOGNIZED && value.getNumber() == number) {
        return value;
      }
    }
    return zzawy.UNRECOGNIZED;
  }
}
