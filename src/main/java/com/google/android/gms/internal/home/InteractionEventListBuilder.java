/*
 * Builds InteractionEventList messages, each starting from the shared default
 * InteractionEventList.zzg; the byte array argument is never read.
 */
package com.google.android.gms.internal.home;

public final class InteractionEventListBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InteractionEventListBuilder(byte[] bytes) {
        super(InteractionEventList.zzg);
    }

    private InteractionEventListBuilder() {
        super(null);
        throw null;
    }
}
