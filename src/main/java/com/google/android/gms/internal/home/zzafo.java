package com.google.android.gms.internal.home;

final class zzafo implements ListElementConverter {
  // Maps a wire number to its value; unknown numbers give UNRECOGNIZED.
  @Override // com.google.android.gms.internal.home.ListElementConverter
  public final Object zza(int number) {
    for (zzafm value : zzafm.values()) {
      if (value != zzafm.UNRECOGNIZED && value.getNumber() == number) {
        return value;
      }
    }
    return zzafm.UNRECOGNIZED;
  }
}
