package com.google.android.gms.internal.home;

public final class NameMessageBuilder3 extends GeneratedMessageBuilder implements MessageOrBuilder {
    NameMessageBuilder3(final byte[] array) {
        super(NameMessage3.defaultInstance);
    }

    private NameMessageBuilder3() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
