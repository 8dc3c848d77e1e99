/*
 * Defines four single-bit flags with values 1, 2, 4 and 8, so any combination fits in the low four
 * bits; WiFiNetworkInterface plus ThreadNetworkInterface gives 3. getEntries returns the list
 * cached at class initialization.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum NetworkInterfaceFeatureFlag implements ClusterBitmapFlag {
  WiFiNetworkInterface(1L),
  ThreadNetworkInterface(2L),
  EthernetNetworkInterface(4L),
  PerDeviceCredentials(8L);

  private static final EnumEntries allEntries;
  private final long value;

  private NetworkInterfaceFeatureFlag(long value) {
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
