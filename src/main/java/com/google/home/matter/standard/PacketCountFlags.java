/*
 * Names two independent bits of a packet counting bitmap. PacketCounts is 1 and ErrorCounts is 2,
 * so a value with both enabled is 1 | 2 = 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PacketCountFlags implements ClusterBitmapFlag {
  PacketCounts(1),
  ErrorCounts(2);

  /**
   * Created once from values(), in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private PacketCountFlags(long value) {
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
