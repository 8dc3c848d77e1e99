/*
 * Converts a wire number into a NetworkFrequencyProto value. Numbers 0 to 3 map to their constants
 * and every other number maps to UNRECOGNIZED, so zza never returns null.
 */
package com.google.android.gms.internal.home;

final class NetworkFrequencyNumberConverter implements ListElementConverter {
   @Override
   public final Object zza(int i) {
      NetworkFrequencyProto networkInfoFrequencyBoxedByte;
      switch (i) {
         case 0:
            networkInfoFrequencyBoxedByte = NetworkFrequencyProto.NETWORK_FREQUENCY_UNSPECIFIED;
            break;
         case 1:
            networkInfoFrequencyBoxedByte = NetworkFrequencyProto.NETWORK_FREQUENCY_TWO_POINT_FOUR_GHZ;
            break;
         case 2:
            networkInfoFrequencyBoxedByte = NetworkFrequencyProto.NETWORK_FREQUENCY_FIVE_GHZ;
            break;
         case 3:
            networkInfoFrequencyBoxedByte = NetworkFrequencyProto.NETWORK_FREQUENCY_SIX_GHZ;
            break;
         default:
            networkInfoFrequencyBoxedByte = null;
      }
      // The null check turns the default branch into UNRECOGNIZED; for example, zza(7) and zza(-1)
      // both return UNRECOGNIZED.
      return networkInfoFrequencyBoxedByte == null ? NetworkFrequencyProto.UNRECOGNIZED : networkInfoFrequencyBoxedByte;
   }
}
