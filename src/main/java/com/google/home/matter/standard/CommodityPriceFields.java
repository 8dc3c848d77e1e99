/*
 * Two commodity-price field flags, Description on bit 1 and Components on bit 2, returned via the
 * ClusterBitmapFlag accessor; both set gives 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CommodityPriceFields implements ClusterBitmapFlag {
  Description(1L),
  Components(2L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  CommodityPriceFields(long value) {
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
