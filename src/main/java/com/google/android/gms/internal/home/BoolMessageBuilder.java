/*
 * Builder for BoolMessage; its package-private constructor ignores its array and starts from
 * BoolMessage's default instance.
 */
package com.google.android.gms.internal.home;

public final class BoolMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    BoolMessageBuilder(final byte[] array) {
        super(BoolMessage.defaultInstance);
    }

    private BoolMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
