package com.google.android.gms.internal.home;

public final class zzqp extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqp(byte[] bytes) {
      super(ColorSequenceProto.zzf);
   }

   public final zzqp zza(Iterable colors) {
      zzB();
      ((ColorSequenceProto) this.zza).zzd(colors);
      return this;
   }
}
