/*
 * Two remote latching command flags, RemoteLatching on bit 1 and RemoteUnlatching on bit 2, served
 * through the ClusterBitmapFlag accessor; both together form 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ClosureDimensionLatchingCommands implements ClusterBitmapFlag {
  RemoteLatching(1L),
  RemoteUnlatching(2L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ClosureDimensionLatchingCommands(long value) {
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
