/*
 * Builder for OptionedMessage; the package-private constructor ignores its array and starts from
 * OptionedMessage's default instance.
 */
package com.google.android.gms.internal.home;

public final class OptionedMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    OptionedMessageBuilder(final byte[] array) {
        super(OptionedMessage.defaultInstance);
    }

    private OptionedMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
