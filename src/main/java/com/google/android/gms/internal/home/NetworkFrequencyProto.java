/*
 * Network frequency bands with wire numbers 0 to 3, plus UNRECOGNIZED at -1. getNumber on
 * UNRECOGNIZED returns ProtoEnumHelper.zza(), while toString prints the stored number.
 */
package com.google.android.gms.internal.home;

public enum NetworkFrequencyProto implements ProtoEnum {
   NETWORK_FREQUENCY_UNSPECIFIED(0),
   NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ(1),
   NETWORK_FREQUENCY_FIVE_GHZ(2),
   NETWORK_FREQUENCY_SIX_GHZ(3),
   UNRECOGNIZED(-1);

   private final int number;

   NetworkFrequencyProto(int i) {
      this.number = i;
   }

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         return ProtoEnumHelper.zza();
      }
      return this.number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
