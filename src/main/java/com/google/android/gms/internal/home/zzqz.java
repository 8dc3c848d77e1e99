package com.google.android.gms.internal.home;

public final class zzqz extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqz(byte[] bArr) {
      super(GetDeviceSetupDataRequestProto.zzh);
   }

   public final zzqz zza(Iterable names) {
      zzB();
      ((GetDeviceSetupDataRequestProto) this.zza).zzd(names);
      return this;
   }

   public final zzqz zzb(String name) {
      zzB();
      ((GetDeviceSetupDataRequestProto) this.zza).zzf(name);
      return this;
   }
}
