/*
 * Chained setters for AppIconProto: zza sets the first ImageLink, zzb the second and zzc the
 * dimensions. Each calls zzB() before writing to this.zza and returns this.
 */
package com.google.android.gms.internal.home;

public final class AppIconProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
   AppIconProtoBuilder(byte[] bArr) {
      super(AppIconProto.zzh);
   }

   public final AppIconProtoBuilder zza(ImageLink primaryHardware) {
      zzB();
      ((AppIconProto) this.zza).zzj(primaryHardware);
      return this;
   }

   public final AppIconProtoBuilder zzb(ImageLink secondaryHardware) {
      zzB();
      ((AppIconProto) this.zza).zzk(secondaryHardware);
      return this;
   }

   public final AppIconProtoBuilder zzc(AppIconDimensionsProto wifiInfo) {
      zzB();
      ((AppIconProto) this.zza).zzl(wifiInfo);
      return this;
   }
}
