package com.google.android.gms.internal.home;

public final class TextMessageBuilder3 extends GeneratedMessageBuilder implements MessageOrBuilder {
    TextMessageBuilder3(final byte[] array) {
        super(TextMessage3.defaultInstance);
    }

    private TextMessageBuilder3() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
