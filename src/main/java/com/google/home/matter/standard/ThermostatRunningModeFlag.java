/*
 * Seven-bit flag set describing running thermostat stages; each constant holds one power-of-two
 * mask returned as a long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for ThermostatRunningModeFlag.
 */
enum ThermostatRunningModeFlag implements ClusterBitmapFlag {
  /**
   * Stages combine by OR: Heat with HeatStage2 gives 0x1 | 0x8 = 0x9, and every flag set gives
   * 0x7F.
   */
  Heat(0x1),
  Cool(0x2),
  Fan(0x4),
  HeatStage2(0x8),
  CoolStage2(0x10),
  FanStage2(0x20),
  FanStage3(0x40);

  private static final EnumEntries<ThermostatRunningModeFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  ThermostatRunningModeFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<ThermostatRunningModeFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
