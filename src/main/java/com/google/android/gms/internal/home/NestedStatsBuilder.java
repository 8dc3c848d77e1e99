/*
 * Its constructor ignores the byte array and starts the builder from NestedStats.defaultInstance.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link NestedStats}. */
public final class NestedStatsBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    NestedStatsBuilder(final byte[] array) {
        super(NestedStats.defaultInstance);
    }
}
