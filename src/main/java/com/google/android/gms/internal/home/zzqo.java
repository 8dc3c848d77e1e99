package com.google.android.gms.internal.home;

final class zzqo implements ListElementConverter {
   @Override
   public final Object zza(int i) {
      zzqq colorTemperatureByte;
      switch (i) {
         case 0:
            colorTemperatureByte = zzqq.UNSPECIFIED_COLOR;
            break;
         case 1:
            colorTemperatureByte = zzqq.WHITE;
            break;
         case 2:
            colorTemperatureByte = zzqq.RED;
            break;
         case 3:
            colorTemperatureByte = zzqq.ORANGE;
            break;
         case 4:
            colorTemperatureByte = zzqq.YELLOW;
            break;
         case 5:
            colorTemperatureByte = zzqq.GREEN;
            break;
         case 6:
            colorTemperatureByte = zzqq.BLUE;
            break;
         case 7:
            colorTemperatureByte = zzqq.PURPLE;
            break;
         default:
            colorTemperatureByte = null;
      }
      return colorTemperatureByte == null ? zzqq.UNRECOGNIZED : colorTemperatureByte;
   }
}
