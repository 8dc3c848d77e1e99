package com.google.android.gms.internal.home;

/**
 * Builder seeded with InvalidEntityExpressionTypeError.zzg; only the package constructor, which
 * ignores its byte array, completes.
 */
public final class InvalidEntityExpressionTypeErrorBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InvalidEntityExpressionTypeErrorBuilder(byte[] bArr) {
        super(InvalidEntityExpressionTypeError.zzg);
    }

    private InvalidEntityExpressionTypeErrorBuilder() {
        super(null);
        throw null;
    }
}
