/*
 * Defines eight flags, 1 through 128, one bit each, so the full set fills the low byte (all eight
 * give 255); PassiveInfrared plus Ultrasonic gives 6. getEntries returns the list built once in
 * the static block.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum OccupancySensorTypeFlag implements ClusterBitmapFlag {
  Other(1L),
  PassiveInfrared(2L),
  Ultrasonic(4L),
  PhysicalContact(8L),
  ActiveInfrared(16L),
  Radar(32L),
  RFSensing(64L),
  Vision(128L);

  private static final EnumEntries allEntries;
  private final long value;

  private OccupancySensorTypeFlag(long value) {
    this.value = value;
  }

  static {
    EnumEntries entries = EnumEntriesKt.enumEntries(values());
    allEntries = entries;
  }

  @Override
  public long getValue_s_VKNKU() {
    return this.value;
  }

  public static EnumEntries getEntries() {
    return allEntries;
  }

}
