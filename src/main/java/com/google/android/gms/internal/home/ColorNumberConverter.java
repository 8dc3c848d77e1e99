/*
 * Turns a stored color number into a SequenceColorProto: 0 through 7 map in order from
 * UNSPECIFIED_COLOR to PURPLE. ColorSequenceProto hands it to ConvertingListView as
 * COLOR_CONVERTER.
 */
package com.google.android.gms.internal.home;

final class ColorNumberConverter implements ListElementConverter {
   @Override
   public final Object zza(int i) {
      SequenceColorProto colorTemperatureByte;
      switch (i) {
         case 0:
            colorTemperatureByte = SequenceColorProto.UNSPECIFIED_COLOR;
            break;
         case 1:
            colorTemperatureByte = SequenceColorProto.WHITE;
            break;
         case 2:
            colorTemperatureByte = SequenceColorProto.RED;
            break;
         case 3:
            colorTemperatureByte = SequenceColorProto.ORANGE;
            break;
         case 4:
            colorTemperatureByte = SequenceColorProto.YELLOW;
            break;
         case 5:
            colorTemperatureByte = SequenceColorProto.GREEN;
            break;
         case 6:
            colorTemperatureByte = SequenceColorProto.BLUE;
            break;
         case 7:
            colorTemperatureByte = SequenceColorProto.PURPLE;
            break;
         // Numbers outside 0 to 7, such as 8 or -1, leave null here and come back as UNRECOGNIZED,
         // so zza never returns null.
         default:
            colorTemperatureByte = null;
      }
      return colorTemperatureByte == null ? SequenceColorProto.UNRECOGNIZED : colorTemperatureByte;
   }
}
