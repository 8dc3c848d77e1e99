/*
 * A builder with no setters of its own, starting from IntStats.defaultInstance.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link IntStats}. */
public final class DetailsBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DetailsBuilder(final byte[] array) {
        super(IntStats.defaultInstance);
    }
}
