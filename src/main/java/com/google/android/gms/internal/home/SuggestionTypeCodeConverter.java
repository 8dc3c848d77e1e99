package com.google.android.gms.internal.home;

final class SuggestionTypeCodeConverter implements ListElementConverter {
  // Maps a wire number to its value; unknown numbers give UNRECOGNIZED.
  @Override // com.google.android.gms.internal.home.ListElementConverter
  public final Object zza(int number) {
    for (SuggestionTypeCode value : SuggestionTypeCode.values()) {
      if (value != SuggestionTypeCode.UNRECOGNIZED && value.getNumber() == number) {
        return value;
      }
    }
    return SuggestionTypeCode.UNRECOGNIZED;
  }
}
