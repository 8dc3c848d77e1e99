/*
 * Network types WIFI and THREAD with numbers 1 and 2, 0 for unspecified and UNRECOGNIZED at -1.
 * getNumber on UNRECOGNIZED returns ProtoEnumHelper.zza().
 */
package com.google.android.gms.internal.home;

public enum NetworkTypeProto implements ProtoEnum {
   NETWORK_TYPE_UNSPECIFIED(0),
   NETWORK_TYPE_WIFI(1),
   NETWORK_TYPE_THREAD(2),
   UNRECOGNIZED(-1);

   private final int number;

   NetworkTypeProto(int i) {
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
