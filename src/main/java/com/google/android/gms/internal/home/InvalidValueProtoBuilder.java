package com.google.android.gms.internal.home;

/**
 * Builder seeded with InvalidValueProto.zzf; the byte-array constructor ignores its argument, and
 * the private one throws.
 */
public final class InvalidValueProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InvalidValueProtoBuilder(byte[] unused) {
        super(InvalidValueProto.zzf);
    }

    private InvalidValueProtoBuilder() {
        super(null);
        throw null;
    }
}
