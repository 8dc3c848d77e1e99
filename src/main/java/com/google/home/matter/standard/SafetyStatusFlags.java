package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Names twelve single-bit safety status flags, occupying bits 0 through 11 (1 to 2048). All of
 * them together make 4095. For example, ObstacleDetected with MotorJammed gives 32 | 256 = 288.
 */
enum SafetyStatusFlags implements ClusterBitmapFlag {
  RemoteLockout(1),
  TamperDetection(2),
  FailedCommunication(4),
  PositionFailure(8),
  ThermalProtection(16),
  ObstacleDetected(32),
  Power(64),
  StopInput(128),
  MotorJammed(256),
  HardwareFailure(512),
  ManualOperation(1024),
  Protection(2048);

  /**
   * Built once from values(), so entries keep declaration order, from RemoteLockout to Protection.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private SafetyStatusFlags(long value) {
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
