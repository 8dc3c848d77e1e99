/*
 * Builder for RangeMessage; the package-private constructor ignores its array and starts from
 * RangeMessage's default instance.
 */
package com.google.android.gms.internal.home;

public final class RangeMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    RangeMessageBuilder(final byte[] array) {
        super(RangeMessage.defaultInstance);
    }

    private RangeMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
