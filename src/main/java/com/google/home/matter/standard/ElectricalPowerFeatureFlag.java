/*
 * Names the five ElectricalPowerFeatureFlag bits of a ClusterBitmapFlag mask, read through
 * getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ElectricalPowerFeatureFlag implements ClusterBitmapFlag {
    /**
     * The int literals widen to the long field. Each value is one distinct bit, so, for example,
     * DirectCurrent with Harmonics gives 1 | 8 = 9.
     */
    DirectCurrent(1),
    AlternatingCurrent(2),
    PolyphasePower(4),
    Harmonics(8),
    PowerQuality(16);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    ElectricalPowerFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

}
