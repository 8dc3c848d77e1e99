/*
 * Encodes rotation capabilities as ClusterBitmapFlag constants holding the single bits 1, 2 and 4,
 * so degrees plus continuous rotation maps to 1 | 4 = 5. The entries list comes from values()
 * once, in declaration order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RotationFeatureFlags implements ClusterBitmapFlag {
  SupportsDegreesRotation(1L << 0),
  SupportsPercentRotation(1L << 1),
  SupportsContinuousRotation(1L << 2);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  RotationFeatureFlags(long value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
