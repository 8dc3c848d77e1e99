/*
 * Enumerates colour values with wire numbers 0 to 7, plus UNRECOGNIZED holding -1.
 */
package com.google.android.gms.internal.home;

public enum SequenceColorProto implements ProtoEnum {
   UNSPECIFIED_COLOR(0),
   WHITE(1),
   RED(2),
   ORANGE(3),
   YELLOW(4),
   GREEN(5),
   BLUE(6),
   PURPLE(7),
   UNRECOGNIZED(-1);

   private final int number;

   SequenceColorProto(int i) {
      this.number = i;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED answers with ProtoEnumHelper.zza() rather than its stored -1; this enum has
      // no number-to-constant lookup.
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
