/*
 * Names network capabilities as ClusterBitmapFlag constants, each owning one bit from 1L << 0 to
 * 1L << 6 so they combine without overlap. getValue_s_VKNKU returns the bit.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum NetworkFeatureFlags implements ClusterBitmapFlag {
  SupportsEnablingNetworkProfile(1L << 0),
  SupportsDisablingNetworkProfile(1L << 1),
  SupportsEnablingGuestNetwork(1L << 2),
  SupportsDisablingGuestNetwork(1L << 3),
  SupportsGettingGuestNetworkPassword(1L << 4),
  SupportsNetworkDownloadSpeedTest(1L << 5),
  /**
   * The highest bit here is 1L << 6 = 64, so all seven flags together form the mask 127.
   */
  SupportsNetworkUploadSpeedTest(1L << 6);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  NetworkFeatureFlags(long value) {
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
