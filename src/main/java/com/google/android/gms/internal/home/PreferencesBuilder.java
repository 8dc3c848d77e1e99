/*
 * The byte-array argument is ignored; construction only hands FlagRecord.defaultInstance to the
 * base builder, and no setters are added.
 */
package com.google.android.gms.internal.home;

/** Builder of {@link FlagRecord}. */
public final class PreferencesBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    PreferencesBuilder(final byte[] array) {
        super(FlagRecord.defaultInstance);
    }
}
