/*
 * Builders come only from the package-private constructor, which ignores its argument and starts
 * from StructureTraitMessage's default instance; no setters are offered.
 */
package com.google.android.gms.internal.home;

public final class StructureTraitMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    StructureTraitMessageBuilder(final byte[] array) {
        super(StructureTraitMessage.defaultInstance);
    }

    private StructureTraitMessageBuilder() {
        super(null);
        // Unused: always throws.
        throw null;
    }
}
