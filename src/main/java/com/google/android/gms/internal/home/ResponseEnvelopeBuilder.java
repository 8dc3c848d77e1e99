/*
 * Seeds the builder with ResponseEnvelope.defaultInstance; the byte array argument is never read.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link ResponseEnvelope}. */
public final class ResponseEnvelopeBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ResponseEnvelopeBuilder(final byte[] array) {
        super(ResponseEnvelope.defaultInstance);
    }
}
