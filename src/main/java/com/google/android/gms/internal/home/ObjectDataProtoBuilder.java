/*
 * Chained setters for an ObjectDataProto under construction: each of the three calls zzB first,
 * then passes its string, iterable or boolean to the matching package-private method of the held
 * message and returns this.
 */
package com.google.android.gms.internal.home;

public final class ObjectDataProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final ObjectDataProtoBuilder zza(String str) {
        zzB();
        ((ObjectDataProto) this.zza).zzh(str);
        return this;
    }

    public final ObjectDataProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((ObjectDataProto) this.zza).zzi(iterable);
        return this;
    }

    public final ObjectDataProtoBuilder zzc(boolean z) {
        zzB();
        ((ObjectDataProto) this.zza).zzj(z);
        return this;
    }

    ObjectDataProtoBuilder(byte[] bytes) {
        super(ObjectDataProto.zzh);
    }
}
