/*
 * Builder for SuggestionEntryProto seeded from its zzh instance; it declares no setters of its
 * own.
 */
package com.google.android.gms.internal.home;

public final class SuggestionEntryProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SuggestionEntryProtoBuilder(byte[] unused) {
        super(SuggestionEntryProto.zzh);
    }

    // Always throws.
    private SuggestionEntryProtoBuilder() {
        super(null);
        throw null;
    }
}
