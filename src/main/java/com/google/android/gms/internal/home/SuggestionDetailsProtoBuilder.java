/*
 * Builder for SuggestionDetailsProto that starts from the shared zzm instance; only the
 * package-private byte[] constructor completes.
 */
package com.google.android.gms.internal.home;

public final class SuggestionDetailsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SuggestionDetailsProtoBuilder(byte[] unused) {
        super(SuggestionDetailsProto.zzm);
    }

    // Always throws.
    private SuggestionDetailsProtoBuilder() {
        super(null);
        throw null;
    }
}
