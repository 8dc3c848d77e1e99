package com.google.android.gms.internal.home;

final class AttendanceChangeReasonConverter implements ListElementConverter {
  // Maps a wire number to its value; unknown numbers give UNRECOGNIZED.
  @Override // com.google.android.gms.internal.home.ListElementConverter
  public final Object zza(int number) {
    for (AttendanceChangeReasonProto value : AttendanceChangeReasonProto.values()) {
      if (value != AttendanceChangeReasonProto.UNRECOGNIZED && value.getNumber() == number) {
        return value;
      }
    }
    return AttendanceChangeReasonProto.UNRECOGNIZED;
  }
}
