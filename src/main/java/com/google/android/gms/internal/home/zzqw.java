package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class zzqw extends GeneratedMessage implements MessageOrBuilder {
   private static final ListElementConverter FREQUENCY_CONVERTER;
   static final zzqw zzj = new zzqw();
   private int zzb;
   private zzrv zzh;
   private zzqy zzi;
   private RepeatedIntList zzf;
   private int zze;

   static {
      FREQUENCY_CONVERTER = new zzqs();
      GeneratedMessage.zzap(zzqw.class, zzj);
   }

   private zzqw() {
      this.zzf = zzat();
   }

   public static zzqt zzf() {
      return (zzqt) zzj.zzak();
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
            return new zzqw();
         case 4:
            return new zzqt(null);
         case 5:
            return zzj;
         default:
            throw null;
      }
   }

   public final zzqv zza() {
      zzqv networkInfoNumber;
      switch (this.zze) {
         case 0:
            networkInfoNumber = zzqv.NETWORK_TYPE_UNSPECIFIED;
            break;
         case 1:
            networkInfoNumber = zzqv.NETWORK_TYPE_WIFI;
            break;
         case 2:
            networkInfoNumber = zzqv.NETWORK_TYPE_THREAD;
            break;
         default:
            networkInfoNumber = null;
      }
      return networkInfoNumber == null ? zzqv.UNRECOGNIZED : networkInfoNumber;
   }

   public final List zzb() {
      return new ConvertingListView(this.zzf, FREQUENCY_CONVERTER);
   }

   public final zzrv zzd() {
      zzrv location = this.zzh;
      return location == null ? zzrv.zzg() : location;
   }

   final void zzh(zzqv networkInfoNumber) {
      this.zze = networkInfoNumber.getNumber();
   }

   final void zzi(Iterable networkInfoFrequencyNumbers) {
      RepeatedIntList protoList = this.zzf;
      if (!protoList.zza()) {
         this.zzf = GeneratedMessage.zzau(protoList);
      }
      Iterator iterator = networkInfoFrequencyNumbers.iterator();
      while (iterator.hasNext()) {
         this.zzf.zzh(((zzqu) iterator.next()).getNumber());
      }
   }

   final void zzj(zzrv homeLocation) {
      homeLocation.getClass();
      this.zzh = homeLocation;
      this.zzb |= 1;
   }

   public static zzqw zzg() {
      return zzj;
   }

   public final boolean zzc() {
      return (this.zzb & 1) != 0;
   }
}
