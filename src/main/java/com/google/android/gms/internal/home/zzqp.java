package com.google.android.gms.internal.home;

public final class zzqp extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqp(byte[] bytes) {
      super(zzqr.zzf);
   }

   public final zzqp zza(Iterable colors) {
      zzB();
      ((zzqr) this.zza).zzd(colors);
      return this;
   }
}
