/*
 * Assigns the six energy kinds the single-bit values 1 through 32, which getValue_s_VKNKU reports,
 * and caches the constants in declaration order at class load.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EnergyTypeBitmap implements ClusterBitmapFlag {
    ImportedEnergy(1L),
    ExportedEnergy(2L),
    /**
     * Because each kind has its own bit, cumulative and periodic energy together pack to 4 | 8 =
     * 12.
     */
    CumulativeEnergy(4L),
    PeriodicEnergy(8L),
    ApparentEnergy(16L),
    ReactiveEnergy(32L);

    private final long value;

    private EnergyTypeBitmap(long value) {
        this.value = value;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
