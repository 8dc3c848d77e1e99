/*
 * Gives each power-source feature its own single-bit value for use as a ClusterBitmapFlag, and
 * keeps the constants as Kotlin EnumEntries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PowerSourceFeatureFlag implements ClusterBitmapFlag {
    /**
     * Each value is a distinct power of two; for example, Battery with Rechargeable combines to
     * 2|4 = 6.
     */
    Wired(1),
    Battery(2),
    Rechargeable(4),
    Replaceable(8);

    private static final EnumEntries<PowerSourceFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<PowerSourceFeatureFlag> getEntries() {
        return entries;
    }

    private PowerSourceFeatureFlag(long value) {
        this.value = value;
    }
}
