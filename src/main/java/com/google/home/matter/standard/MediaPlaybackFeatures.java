/*
 * Media playback feature bits from 1 up to 16, one distinct power of two each, so any mix is an OR
 * of values: AdvancedSeek with AudioAdvance gives 1 | 16 = 17, and all five give 31.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MediaPlaybackFeatures implements ClusterBitmapFlag {
  AdvancedSeek(1),
  VariableSpeed(2),
  TextTracks(4),
  AudioTracks(8),
  AudioAdvance(16);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return MediaPlaybackFeatures.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // Computed once at class load, listing constants in declaration order.
      entries = EnumEntriesKt.enumEntries(MediaPlaybackFeatures.values());
  }

  private MediaPlaybackFeatures(long value) {
      this.value = value;
  }
}
