package com.google.android.gms.internal.home;

/**
 * Builder seeded with ListTypeProto.zzf; its byte-array constructor ignores the argument.
 */
public final class ListTypeProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ListTypeProtoBuilder(byte[] unused) {
        super(ListTypeProto.zzf);
    }

    private ListTypeProtoBuilder() {
        super(null);
        throw null;
    }
}
