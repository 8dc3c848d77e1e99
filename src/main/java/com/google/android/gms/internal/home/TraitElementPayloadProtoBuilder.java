/*
 * Fills in a TraitElementPayloadProto field by field, starting from its default instance zzj.
 * Every setter calls zzB() before writing to the held message and returns the builder for
 * chaining.
 */
package com.google.android.gms.internal.home;

public final class TraitElementPayloadProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private TraitElementPayloadProtoBuilder() {
        // This constructor throws as soon as the superclass call returns. Usable builders come
        // only from the byte[] constructor, which the message's zze hook calls with null.
        super(null);
        // Not meant to be called.
        throw null;
    }

    TraitElementPayloadProtoBuilder(byte[] unused) {
        super(TraitElementPayloadProto.zzj);
    }

    public final TraitElementPayloadProtoBuilder zza(String value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzk(value);
        return this;
    }

    @Deprecated
    public final TraitElementPayloadProtoBuilder zzb(String value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzl(value);
        return this;
    }

    public final TraitElementPayloadProtoBuilder zzc(long value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzm(value);
        return this;
    }

    public final TraitElementPayloadProtoBuilder zzd(long value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzn(value);
        return this;
    }

    public final TraitElementPayloadProtoBuilder zze(AnyMessage value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzo(value);
        return this;
    }
}
