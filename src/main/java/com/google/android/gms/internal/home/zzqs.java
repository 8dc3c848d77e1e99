package com.google.android.gms.internal.home;

final class zzqs implements ListElementConverter {
   @Override
   public final Object zza(int i) {
      zzqu networkInfoFrequencyBoxedByte;
      switch (i) {
         case 0:
            networkInfoFrequencyBoxedByte = zzqu.NETWORK_FREQUENCY_UNSPECIFIED;
            break;
         case 1:
            networkInfoFrequencyBoxedByte = zzqu.NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ;
            break;
         case 2:
            networkInfoFrequencyBoxedByte = zzqu.NETWORK_FREQUENCY_FIVE_GHZ;
            break;
         case 3:
            networkInfoFrequencyBoxedByte = zzqu.NETWORK_FREQUENCY_SIX_GHZ;
            break;
         default:
            networkInfoFrequencyBoxedByte = null;
      }
      return networkInfoFrequencyBoxedByte == null ? zzqu.UNRECOGNIZED : networkInfoFrequencyBoxedByte;
   }
}
