package com.google.android.gms.internal.home;

public final class zzqt extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqt(byte[] bArr) {
      super(CustomInstructionsProto.zzj);
   }

   public final zzqt zza(NetworkTypeProto networkInfoNumber) {
      zzB();
      ((CustomInstructionsProto) this.zza).zzh(networkInfoNumber);
      return this;
   }

   public final zzqt zzb(Iterable frequencies) {
      zzB();
      ((CustomInstructionsProto) this.zza).zzi(frequencies);
      return this;
   }

   public final zzqt zzc(SetupInstructionsProto homeLocation) {
      zzB();
      ((CustomInstructionsProto) this.zza).zzj(homeLocation);
      return this;
   }
}
