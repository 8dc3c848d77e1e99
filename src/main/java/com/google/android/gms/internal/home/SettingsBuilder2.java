package com.google.android.gms.internal.home;

/** Builder of {@link ResponseEnvelope}. */
public final class SettingsBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder {
    SettingsBuilder2(final byte[] array) {
        super(ResponseEnvelope.defaultInstance);
    }
}
