/*
 * Builder for SearchResponseProto: zza stores the string and zzb appends every item of an iterable
 * to the list. Each calls zzB first and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class SearchResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SearchResponseProtoBuilder(byte[] unused) {
        super(SearchResponseProto.zzg);
    }

    public final SearchResponseProtoBuilder zza(String value) {
        zzB();
        ((SearchResponseProto) this.zza).zzf(value);
        return this;
    }

    public final SearchResponseProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((SearchResponseProto) this.zza).zzg(iterable);
        return this;
    }
}
