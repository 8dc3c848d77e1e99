/*
 * Builder for SuggestedAutomation messages; its package-private constructor starts from
 * SuggestedAutomation's shared zzw instance.
 */
package com.google.android.gms.internal.home;

public final class SuggestedAutomationBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SuggestedAutomationBuilder(byte[] bytes) {
        super(SuggestedAutomation.zzw);
    }

    private SuggestedAutomationBuilder() {
        super(null);
        throw null;
    }
}
