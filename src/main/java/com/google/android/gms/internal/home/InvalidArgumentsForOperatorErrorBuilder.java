/*
 * Builder seeded with InvalidArgumentsForOperatorError.zzh; only the package constructor, which
 * ignores its byte array, completes without throwing.
 */
package com.google.android.gms.internal.home;

public final class InvalidArgumentsForOperatorErrorBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InvalidArgumentsForOperatorErrorBuilder(byte[] bArr) {
        super(InvalidArgumentsForOperatorError.zzh);
    }

    private InvalidArgumentsForOperatorErrorBuilder() {
        super(null);
        throw null;
    }
}
