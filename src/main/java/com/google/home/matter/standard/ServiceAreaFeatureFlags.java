/*
 * Lists the Service Area feature bits as ClusterBitmapFlag values; each constant has its own bit,
 * so SelectWhileRunning and Maps combine into the mask 1 | 4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ServiceAreaFeatureFlags implements ClusterBitmapFlag {
   SelectWhileRunning(1L),
   ProgressReporting(2L),
   Maps(4L);

   private static final EnumEntries entries;
   private final long bitValue;

   static {
      // Built once, when the class loads, from values().
      entries = EnumEntriesKt.enumEntries(values());
   }

   private ServiceAreaFeatureFlags(long bitValue) {
      this.bitValue = bitValue;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   /**
    * Supplies this flag's bit to ClusterBitmapFlag users.
    */
   @Override
   public final long getValue_s_VKNKU() {
      return this.bitValue;
   }
}
