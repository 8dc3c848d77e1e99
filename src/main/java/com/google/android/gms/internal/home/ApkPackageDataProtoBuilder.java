/*
 * Builds ApkPackageDataProto values with chained setters. Each setter calls zzB(), then the
 * matching package-private mutator on the wrapped message in this.zza, and returns this.
 */
package com.google.android.gms.internal.home;

public final class ApkPackageDataProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
   /**
    * Every builder starts from the shared default ApkPackageDataProto.zzk, whatever array is
    * passed.
    */
   ApkPackageDataProtoBuilder(byte[] bArr) {
      super(ApkPackageDataProto.zzk);
   }

   public final ApkPackageDataProtoBuilder zza(String name) {
      zzB();
      ((ApkPackageDataProto) this.zza).zzk(name);
      return this;
   }

   public final ApkPackageDataProtoBuilder zzb(String nickname) {
      zzB();
      ((ApkPackageDataProto) this.zza).zzl(nickname);
      return this;
   }

   public final ApkPackageDataProtoBuilder zzc(AppIconProto homeSettings) {
      zzB();
      ((ApkPackageDataProto) this.zza).zzm(homeSettings);
      return this;
   }

   /**
    * Passes null through to zzn, which stores it without a check.
    */
   public final ApkPackageDataProtoBuilder zzd(DisplayText textMessage) {
      zzB();
      ((ApkPackageDataProto) this.zza).zzn(textMessage);
      return this;
   }

   public final ApkPackageDataProtoBuilder zze(AppPublisherProto ownerType) {
      zzB();
      ((ApkPackageDataProto) this.zza).zzo(ownerType);
      return this;
   }

   public final ApkPackageDataProtoBuilder zzf(boolean value) {
      zzB();
      ((ApkPackageDataProto) this.zza).zzp(value);
      return this;
   }
}
