/*
 * Builder for ListMessage; the package-private constructor ignores its array and starts from
 * ListMessage's default instance.
 */
package com.google.android.gms.internal.home;

public final class ListMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ListMessageBuilder(final byte[] array) {
        super(ListMessage.defaultInstance);
    }

    private ListMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
