/*
 * Gives each zone-sensitivity feature its own single-bit value for use as a ClusterBitmapFlag, and
 * keeps the constants as Kotlin EnumEntries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ZoneSensitivityFeatureFlag implements ClusterBitmapFlag {
    /**
     * These are distinct bits, so both features together give 1|2 = 3.
     */
    PerZoneSensitivity(1),
    Metadata(2);

    /**
     * This is built once from values() when the class initializes, and getEntries returns this
     * same list.
     */
    private static final EnumEntries<ZoneSensitivityFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<ZoneSensitivityFeatureFlag> getEntries() {
        return entries;
    }

    private ZoneSensitivityFeatureFlag(long value) {
        this.value = value;
    }
}
