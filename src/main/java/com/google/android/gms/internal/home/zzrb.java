package com.google.android.gms.internal.home;

public final class zzrb extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzrb(byte[] bArr) {
      super(zzrd.zzk);
   }

   public final zzrb zza(String name) {
      zzB();
      ((zzrd) this.zza).zzk(name);
      return this;
   }

   public final zzrb zzb(String nickname) {
      zzB();
      ((zzrd) this.zza).zzl(nickname);
      return this;
   }

   public final zzrb zzc(zzrf homeSettings) {
      zzB();
      ((zzrd) this.zza).zzm(homeSettings);
      return this;
   }

   public final zzrb zzd(zzhv textMessage) {
      zzB();
      ((zzrd) this.zza).zzn(textMessage);
      return this;
   }

   public final zzrb zze(zzrc ownerType) {
      zzB();
      ((zzrd) this.zza).zzo(ownerType);
      return this;
   }

   public final zzrb zzf(boolean value) {
      zzB();
      ((zzrd) this.zza).zzp(value);
      return this;
   }
}
