/*
 * Holds a network type as a raw number, a list of frequency numbers that only grows, and a
 * setup-instructions message. The message's presence is tracked in the lowest bit of zzb. The
 * builder writes through zzh, zzi and zzj. Readers get the type from zza, the frequencies from zzb
 * and the instructions from zzd, and zzc tells whether the instructions were set.
 */
package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class CustomInstructionsProto extends GeneratedMessage implements MessageOrBuilder {
   private static final ListElementConverter FREQUENCY_CONVERTER;
   /**
    * Created before the static block, and the converter is only read when zzb() is called.
    */
   static final CustomInstructionsProto zzj = new CustomInstructionsProto();
   private int zzb;
   private SetupInstructionsProto zzh;
   private zzqy zzi;
   private RepeatedIntList zzf;
   private int zze;

   static {
      FREQUENCY_CONVERTER = new NetworkFrequencyNumberConverter();
      GeneratedMessage.zzap(CustomInstructionsProto.class, zzj);
   }

   private CustomInstructionsProto() {
      this.zzf = zzat();
   }

   public static CustomInstructionsProtoBuilder zzf() {
      return (CustomInstructionsProtoBuilder) zzj.zzak();
   }

   @Override
   protected final Object zze(int populateMethod, Object object1, Object object2) {
      switch (populateMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[] { "", "", "", "", "" };
            return GeneratedMessage.zzaq(zzj, "", objArr);
         case 3:
            return new CustomInstructionsProto();
         case 4:
            return new CustomInstructionsProtoBuilder(null);
         case 5:
            return zzj;
         default:
            throw null;
      }
   }

   public final NetworkTypeProto zza() {
      NetworkTypeProto networkInfoNumber;
      switch (this.zze) {
         case 0:
            networkInfoNumber = NetworkTypeProto.NETWORK_TYPE_UNSPECIFIED;
            break;
         case 1:
            networkInfoNumber = NetworkTypeProto.NETWORK_TYPE_WIFI;
            break;
         case 2:
            networkInfoNumber = NetworkTypeProto.NETWORK_TYPE_THREAD;
            break;
         default:
            networkInfoNumber = null;
      }
      // Numbers other than 0, 1 and 2, such as 7, read as UNRECOGNIZED.
      return networkInfoNumber == null ? NetworkTypeProto.UNRECOGNIZED : networkInfoNumber;
   }

   public final List zzb() {
      return new ConvertingListView(this.zzf, FREQUENCY_CONVERTER);
   }

   public final SetupInstructionsProto zzd() {
      SetupInstructionsProto location = this.zzh;
      // Falls back to SetupInstructionsProto.zzg() when zzh is null; zzc tells the two apart.
      return location == null ? SetupInstructionsProto.zzg() : location;
   }

   final void zzh(NetworkTypeProto networkInfoNumber) {
      this.zze = networkInfoNumber.getNumber();
   }

   final void zzi(Iterable networkInfoFrequencyNumbers) {
      RepeatedIntList protoList = this.zzf;
      // When zza() on the current list is false, the list is first swapped for the result of zzau,
      // and the appends go to that list.
      if (!protoList.zza()) {
         this.zzf = GeneratedMessage.zzau(protoList);
      }
      Iterator iterator = networkInfoFrequencyNumbers.iterator();
      // Appends rather than replaces, so calls with [a] and then [b] keep both numbers. Any
      // element that is not a NetworkFrequencyProto throws ClassCastException.
      while (iterator.hasNext()) {
         this.zzf.zzh(((NetworkFrequencyProto) iterator.next()).getNumber());
      }
   }

   final void zzj(SetupInstructionsProto homeLocation) {
      // Throws a NullPointerException on null before any field changes.
      homeLocation.getClass();
      this.zzh = homeLocation;
      // Sets the lowest bit, so a zzb of 0 becomes 1, which zzc then reports as true.
      this.zzb |= 1;
   }

   public static CustomInstructionsProto zzg() {
      return zzj;
   }

   public final boolean zzc() {
      return (this.zzb & 1) != 0;
   }
}
