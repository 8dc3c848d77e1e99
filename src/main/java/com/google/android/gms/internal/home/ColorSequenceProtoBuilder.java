/*
 * Builder for ColorSequenceProto whose zza calls zzB, then the message's zzd with the colors, and
 * returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class ColorSequenceProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
   ColorSequenceProtoBuilder(byte[] bytes) {
      super(ColorSequenceProto.zzf);
   }

   public final ColorSequenceProtoBuilder zza(Iterable colors) {
      zzB();
      ((ColorSequenceProto) this.zza).zzd(colors);
      return this;
   }
}
