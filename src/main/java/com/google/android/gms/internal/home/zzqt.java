package com.google.android.gms.internal.home;

public final class zzqt extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqt(byte[] bArr) {
      super(zzqw.zzj);
   }

   public final zzqt zza(zzqv networkInfoNumber) {
      zzB();
      ((zzqw) this.zza).zzh(networkInfoNumber);
      return this;
   }

   public final zzqt zzb(Iterable frequencies) {
      zzB();
      ((zzqw) this.zza).zzi(frequencies);
      return this;
   }

   public final zzqt zzc(zzrv homeLocation) {
      zzB();
      ((zzqw) this.zza).zzj(homeLocation);
      return this;
   }
}
