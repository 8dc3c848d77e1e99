/*
 * Gives the four local-programming permissions the bits 1, 2, 4 and 8, exposed through
 * getValue_s_VKNKU, together with a load-time list of entries in declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LocalProgrammingBitmap implements ClusterBitmapFlag {
  AddUsersCredentialsSchedulesLocally(1L),
  /**
   * Distinct bits let permissions combine: allowing add and clear locally gives 1 | 4 = 5.
   */
  ModifyUsersCredentialsSchedulesLocally(2L),
  ClearUsersCredentialsSchedulesLocally(4L),
  AdjustLockSettingsLocally(8L);

  private final long value;

  private LocalProgrammingBitmap(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }

  public static final EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
