/*
 * Builder for MultiFieldMessage; the package-private constructor ignores its array and starts from
 * MultiFieldMessage's default instance.
 */
package com.google.android.gms.internal.home;

public final class MultiFieldMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    MultiFieldMessageBuilder(final byte[] array) {
        super(MultiFieldMessage.defaultInstance);
    }

    private MultiFieldMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
