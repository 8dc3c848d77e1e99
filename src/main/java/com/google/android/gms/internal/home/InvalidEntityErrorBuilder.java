/*
 * Builder seeded with InvalidEntityError.zzg; the byte-array constructor ignores its argument, and
 * the private one throws.
 */
package com.google.android.gms.internal.home;

public final class InvalidEntityErrorBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InvalidEntityErrorBuilder(byte[] bArr) {
        super(InvalidEntityError.zzg);
    }

    private InvalidEntityErrorBuilder() {
        super(null);
        throw null;
    }
}
