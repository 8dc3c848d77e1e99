/*
 * Forwards each value to the held CustomInstructionsProto after zzB() and returns this. zzb adds
 * frequencies to any already set, and zzc rejects null with a NullPointerException.
 */
package com.google.android.gms.internal.home;

public final class CustomInstructionsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
   CustomInstructionsProtoBuilder(byte[] bArr) {
      super(CustomInstructionsProto.zzj);
   }

   public final CustomInstructionsProtoBuilder zza(NetworkTypeProto networkInfoNumber) {
      zzB();
      ((CustomInstructionsProto) this.zza).zzh(networkInfoNumber);
      return this;
   }

   public final CustomInstructionsProtoBuilder zzb(Iterable frequencies) {
      zzB();
      ((CustomInstructionsProto) this.zza).zzi(frequencies);
      return this;
   }

   public final CustomInstructionsProtoBuilder zzc(SetupInstructionsProto homeLocation) {
      zzB();
      ((CustomInstructionsProto) this.zza).zzj(homeLocation);
      return this;
   }
}
