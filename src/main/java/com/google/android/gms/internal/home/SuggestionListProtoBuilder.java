/*
 * Builder for SuggestionListProto seeded from zze; it declares no setters, and only the
 * package-private constructor completes.
 */
package com.google.android.gms.internal.home;

public final class SuggestionListProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SuggestionListProtoBuilder(byte[] unused) {
        super(SuggestionListProto.zze);
    }

    // Always throws.
    private SuggestionListProtoBuilder() {
        super(null);
        throw null;
    }
}
