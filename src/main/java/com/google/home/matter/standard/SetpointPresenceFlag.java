/*
 * Two-bit flag set marking which setpoints are present, each constant holding one mask returned as
 * a long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for SetpointPresenceFlag.
 */
enum SetpointPresenceFlag implements ClusterBitmapFlag {
  /**
   * The masks never overlap, so both setpoints present is 0x1 | 0x2 = 0x3.
   */
  HeatSetpointPresent(0x1),
  CoolSetpointPresent(0x2);

  private static final EnumEntries<SetpointPresenceFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  SetpointPresenceFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<SetpointPresenceFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
