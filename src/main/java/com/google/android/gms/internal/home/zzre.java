package com.google.android.gms.internal.home;

public final class zzre extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzre(byte[] bArr) {
      super(zzrf.zzh);
   }

   public final zzre zza(zzhx primaryHardware) {
      zzB();
      ((zzrf) this.zza).zzj(primaryHardware);
      return this;
   }

   public final zzre zzb(zzhx secondaryHardware) {
      zzB();
      ((zzrf) this.zza).zzk(secondaryHardware);
      return this;
   }

   public final zzre zzc(zzri wifiInfo) {
      zzB();
      ((zzrf) this.zza).zzl(wifiInfo);
      return this;
   }
}
