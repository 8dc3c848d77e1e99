/*
 * Closure-level remote latching command flags on bits 1 and 2, the same layout as the dimension
 * variant; a value of 3 means both are set.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ClosureLatchingCommands implements ClusterBitmapFlag {
  RemoteLatching(1L),
  RemoteUnlatching(2L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ClosureLatchingCommands(long value) {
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
