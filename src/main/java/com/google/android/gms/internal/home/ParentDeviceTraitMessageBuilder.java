/*
 * Builder for ParentDeviceTraitMessage with no setters, starting from the shared default instance.
 */
package com.google.android.gms.internal.home;

public final class ParentDeviceTraitMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ParentDeviceTraitMessageBuilder(final byte[] array) {
        super(ParentDeviceTraitMessage.defaultInstance);
    }

    private ParentDeviceTraitMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
