/*
 * Builder seeded with InvalidCustomCameraEventQueryError.zzh; its byte-array constructor ignores
 * the argument, and the private one throws.
 */
package com.google.android.gms.internal.home;

public final class InvalidCustomCameraEventQueryErrorBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InvalidCustomCameraEventQueryErrorBuilder(byte[] bArr) {
        super(InvalidCustomCameraEventQueryError.zzh);
    }

    private InvalidCustomCameraEventQueryErrorBuilder() {
        super(null);
        throw null;
    }
}
