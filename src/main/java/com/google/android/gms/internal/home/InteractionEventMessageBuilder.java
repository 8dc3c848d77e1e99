/*
 * Builds InteractionEventMessage instances, each starting from the shared default
 * InteractionEventMessage.zzm; the byte array argument is never read.
 */
package com.google.android.gms.internal.home;

public final class InteractionEventMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InteractionEventMessageBuilder(byte[] bytes) {
        super(InteractionEventMessage.zzm);
    }

    private InteractionEventMessageBuilder() {
        super(null);
        throw null;
    }
}
