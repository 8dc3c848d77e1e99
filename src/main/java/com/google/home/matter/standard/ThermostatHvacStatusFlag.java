/*
 * Eight-bit HVAC status flag set; each constant carries a distinct power-of-two mask returned as a
 * long by getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for ThermostatHvacStatusFlag.
 */
enum ThermostatHvacStatusFlag implements ClusterBitmapFlag {
  /**
   * The masks fill one byte: OngoingHold with Occupancy is 0x2 | 0x8 = 0xA, and all eight together
   * give 0xFF.
   */
  DemandResponseEvent(0x1),
  OngoingHold(0x2),
  Schedule(0x4),
  Occupancy(0x8),
  VacationMode(0x10),
  TimeOfUseCostSavings(0x20),
  PreCoolingOrPreHeating(0x40),
  ConflictingSuggestions(0x80);

  private static final EnumEntries<ThermostatHvacStatusFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  ThermostatHvacStatusFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<ThermostatHvacStatusFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
