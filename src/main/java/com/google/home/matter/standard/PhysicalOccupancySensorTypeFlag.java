/*
 * Defines three single-bit flags, Pir 1, Ultrasonic 2 and PhysicalContact 4, so all three together
 * give 7. Ultrasonic and PhysicalContact carry different bits here than in
 * OccupancySensorTypeFlag, so the two enums are not interchangeable.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PhysicalOccupancySensorTypeFlag implements ClusterBitmapFlag {
  Pir(1L),
  Ultrasonic(2L),
  PhysicalContact(4L);

  private static final EnumEntries allEntries;
  private final long value;

  private PhysicalOccupancySensorTypeFlag(long value) {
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
