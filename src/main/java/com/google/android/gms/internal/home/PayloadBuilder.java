/*
 * Builder for Payload; it starts from Payload.defaultInstance and declares no setters.
 */
package com.google.android.gms.internal.home;

public final class PayloadBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{
    PayloadBuilder(final byte[] bs) {
        super(Payload.defaultInstance);
    }

    private PayloadBuilder() {
        super(null);
        throw null;
    }
}
