/*
 * Builds a CompressedPayload starting from the shared default zzg. Only the package constructor,
 * which ignores its argument, completes.
 */
package com.google.android.gms.internal.home;

public final class CompressedPayloadBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private CompressedPayloadBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }

    CompressedPayloadBuilder(byte[] unused) {
        super(CompressedPayload.zzg);
    }
}
