/*
 * zza calls zzB, then sets the string and its presence bit via the held message's zzd; the package
 * constructor ignores its argument.
 */
package com.google.android.gms.internal.home;

public final class QueryMatchedEventProtoBuilder extends ExtendableMessageBuilder implements MessageOrBuilder {
    QueryMatchedEventProtoBuilder(byte[] marker) {
        super(QueryMatchedEventProto.zzh);
    }

    public final QueryMatchedEventProtoBuilder zza(String value) {
        zzB();
        ((QueryMatchedEventProto) this.zza).zzd(value);
        return this;
    }

    // Unused; always fails.
    private QueryMatchedEventProtoBuilder() {
        super(null);
        throw null;
    }
}
