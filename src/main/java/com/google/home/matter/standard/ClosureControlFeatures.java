/*
 * Lists closure-control feature flags, each tied to one distinct power-of-two bit, and exposes
 * that bit through the ClusterBitmapFlag accessor.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ClosureControlFeatures implements ClusterBitmapFlag {
  /**
   * Bits are disjoint, so flags OR together without overlap: Positioning plus Speed gives 1 | 8 =
   * 9.
   */
  Positioning(1L),
  MotionLatching(2L),
  Instantaneous(4L),
  Speed(8L),
  Ventilation(16L),
  Pedestrian(32L),
  Calibration(64L),
  Protection(128L),
  ManuallyOperable(256L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ClosureControlFeatures(long value) {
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
