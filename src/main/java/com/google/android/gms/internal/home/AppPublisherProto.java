/*
 * Enumerates the publisher kinds that ApkPackageDataProto stores as numbers 0 to 3, plus
 * UNRECOGNIZED for any other number.
 */
package com.google.android.gms.internal.home;

public enum AppPublisherProto implements ProtoEnum {
   UNKNOWN(0),
   GOOGLE_HOME(1),
   HANDSET_MANUFACTURER(2),
   VENDOR_OWNED(3),
   UNRECOGNIZED(-1);

   private final int number;

   AppPublisherProto(int i) {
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
      // Uses the raw field, so UNRECOGNIZED prints -1 without going through ProtoEnumHelper.
      return Integer.toString(this.number);
   }
}
