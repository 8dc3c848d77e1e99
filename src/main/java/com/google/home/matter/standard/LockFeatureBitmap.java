/*
 * Maps six lock settings to single-bit long values read through getValue_s_VKNKU, and caches the
 * entries at class load.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LockFeatureBitmap implements ClusterBitmapFlag {
  EnableLocalProgrammingEnabled(1L),
  KeypadInterfaceDefaultAccessEnabled(2L),
  RemoteInterfaceDefaultAccessIsEnabled(4L),
  /**
   * The values jump from 4 straight to 32, so no constant here carries 8 or 16. A mask of 36
   * decodes as RemoteInterfaceDefaultAccessIsEnabled plus SoundEnabled.
   */
  SoundEnabled(32L),
  AutoRelockTimeSet(64L),
  LedSettingsSet(128L);

  private final long value;

  private LockFeatureBitmap(long value) {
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
