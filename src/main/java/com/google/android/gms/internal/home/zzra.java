package com.google.android.gms.internal.home;

import java.util.List;

public final class zzra extends zzbfi implements zzbgs {
   static final zzra zzh = new zzra();
   private int zzb;
   private zzrl zze;
   private zzbfu zzf;
   private String zzg;

   private zzra() {
      this.zzf = zzaw();
      this.zzg = "";
   }

   static {
      zzbfi.zzap(zzra.class, zzh);
   }

   public static zzqz zzc() {
      return (zzqz) zzh.zzak();
   }

   @Override
   protected final Object zze(int populateMethod, Object object1, Object object2) {
      switch (populateMethod - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objArr = new Object[] { "", "", "", "" };
            return zzbfi.zzaq(zzh, "", objArr);
         case 3:
            return new zzra();
         case 4:
            return new zzqz(null);
         case 5:
            return zzh;
         default:
            throw null;
      }
   }

   final void zzd(Iterable names) {
      zzbfu protoList = this.zzf;
      if (!protoList.zza()) {
         this.zzf = zzbfi.zzax(protoList);
      }
      zzbdk.zzae(names, this.zzf);
   }

   final void zzf(String title) {
      title.getClass();
      this.zzg = title;
   }

   public final List zza() {
      return this.zzf;
   }

   public final String zzb() {
      return this.zzg;
   }
}
