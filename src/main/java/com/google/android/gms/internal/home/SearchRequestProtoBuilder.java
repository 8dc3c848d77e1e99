/*
 * Builder seeded with SearchRequestProto's default; zza calls zzB, then stores its string through
 * the message's zzd.
 */
package com.google.android.gms.internal.home;

public final class SearchRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SearchRequestProtoBuilder(byte[] unused) {
        super(SearchRequestProto.zzf);
    }

    public final SearchRequestProtoBuilder zza(String value) {
        zzB();
        ((SearchRequestProto) this.zza).zzd(value);
        return this;
    }
}
