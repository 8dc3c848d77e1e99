/*
 * Smoke and CO alarm feature bits as ClusterBitmapFlag values; SmokeAlarm is bit 1 and COAlarm bit
 * 2, so the two together form the mask 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SmokeCoAlarmFeatureFlags implements ClusterBitmapFlag {
   SmokeAlarm(1L),
   COAlarm(2L);

   private static final EnumEntries entries;
   private final long bitValue;

   static {
      // The entries list is fixed at class load from values().
      entries = EnumEntriesKt.enumEntries(values());
   }

   private SmokeCoAlarmFeatureFlags(long bitValue) {
      this.bitValue = bitValue;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   /**
    * Hands this flag's single bit to ClusterBitmapFlag users.
    */
   @Override
   public final long getValue_s_VKNKU() {
      return this.bitValue;
   }
}
