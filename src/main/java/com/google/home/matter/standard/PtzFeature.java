/*
 * Defines the PTZ feature flags as a ClusterBitmapFlag enum. Each constant carries a distinct
 * power of two, so a feature bitmap combines them with OR.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PtzFeature implements ClusterBitmapFlag {
  /**
   * For example, DigitalPTZ together with MechanicalZoom gives 1 | 8 = 9.
   */
  DigitalPTZ(1),
  MechanicalPan(2),
  MechanicalTilt(4),
  MechanicalZoom(8),
  MechanicalPresets(16);

  /**
   * Built once from values() when the class loads, and shared by every getEntries call.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long bitValue;

  PtzFeature(long bitValue) {
    this.bitValue = bitValue;
  }

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.bitValue;
  }
}
