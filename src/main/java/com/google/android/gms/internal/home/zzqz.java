package com.google.android.gms.internal.home;

public final class zzqz extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqz(byte[] bArr) {
      super(zzra.zzh);
   }

   public final zzqz zza(Iterable names) {
      zzB();
      ((zzra) this.zza).zzd(names);
      return this;
   }

   public final zzqz zzb(String name) {
      zzB();
      ((zzra) this.zza).zzf(name);
      return this;
   }
}
