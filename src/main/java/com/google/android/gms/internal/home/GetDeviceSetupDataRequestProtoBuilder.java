/*
 * Builds request messages by forwarding each setter to the message held in zza after calling zzB.
 * Each setter returns this, so calls can be chained.
 */
package com.google.android.gms.internal.home;

public final class GetDeviceSetupDataRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
   GetDeviceSetupDataRequestProtoBuilder(byte[] bArr) {
      super(GetDeviceSetupDataRequestProto.zzh);
   }

   public final GetDeviceSetupDataRequestProtoBuilder zza(Iterable names) {
      zzB();
      ((GetDeviceSetupDataRequestProto) this.zza).zzd(names);
      return this;
   }

   public final GetDeviceSetupDataRequestProtoBuilder zzb(String name) {
      zzB();
      ((GetDeviceSetupDataRequestProto) this.zza).zzf(name);
      return this;
   }
}
