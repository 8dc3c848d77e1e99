/*
 * Defines six single-bit flags, 1 through 32, so the supported security modes pack into one long;
 * WPA2Personal plus WPA3Personal gives 24. getEntries returns the list built once in the static
 * block.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WiFiSecurityFlag implements ClusterBitmapFlag {
  Unencrypted(1L),
  WEP(2L),
  WPAPersonal(4L),
  WPA2Personal(8L),
  WPA3Personal(16L),
  WPA3MatterPDC(32L);

  private static final EnumEntries allEntries;
  private final long value;

  private WiFiSecurityFlag(long value) {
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
