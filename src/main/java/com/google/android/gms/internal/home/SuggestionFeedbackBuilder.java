/*
 * Builder for SuggestionFeedback seeded from the shared zzg instance; the private constructor
 * throws, so it never completes.
 */
package com.google.android.gms.internal.home;

public final class SuggestionFeedbackBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SuggestionFeedbackBuilder(byte[] unused) {
        super(SuggestionFeedback.zzg);
    }

    private SuggestionFeedbackBuilder() {
        super(null);
        throw null;
    }
}
