/*
 * A single flag, Metadata, carries mask 1, which getValue_s_VKNKU hands to the bitmap code; the
 * entries list is built once from values() when the enum class loads.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Feature bits of the WebRTC transport provider cluster. */
enum FeatureFields implements ClusterBitmapFlag {
  Metadata(1);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private FeatureFields(long value) {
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
