/*
 * Defines three flags whose values 1, 2 and 4 each take one bit, so a set of them packs into one
 * long; for example, Lighting plus OffOnly gives 5. getEntries returns the list built once at
 * class initialization.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LevelControlFeatureFlag implements ClusterBitmapFlag {
  Lighting(1L),
  DeadFrontBehavior(2L),
  OffOnly(4L);

  private static final EnumEntries allEntries;
  private final long value;

  private LevelControlFeatureFlag(long value) {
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
