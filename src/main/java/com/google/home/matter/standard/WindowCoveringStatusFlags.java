/*
 * Names seven single-bit window covering status flags in bits 0 through 6, so all of them set
 * gives 127. For example, Operational with LiftPositionAware gives 1 | 8 = 9.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WindowCoveringStatusFlags implements ClusterBitmapFlag {
  Operational(1),
  OnlineReserved(2),
  LiftMovementReversed(4),
  LiftPositionAware(8),
  TiltPositionAware(16),
  LiftEncoderControlled(32),
  TiltEncoderControlled(64);

  /**
   * Built once at class load, keeping the order in which the constants are declared.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private WindowCoveringStatusFlags(long value) {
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
