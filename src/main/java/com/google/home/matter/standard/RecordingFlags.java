/*
 * Recording flags on bits 1, 2 and 4, one bit per constant, exposed via the ClusterBitmapFlag
 * accessor; all three set combine to 7.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RecordingFlags implements ClusterBitmapFlag {
  Scheduled(1L),
  RecordSeries(2L),
  Recorded(4L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  RecordingFlags(long value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
