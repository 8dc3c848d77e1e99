/*
 * Names two feature bits, 1 and 2, that can be ORed into one long bitmap and tested separately.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TankFeatureFlags implements ClusterBitmapFlag {
    EnergyManagement(1L),
    /**
     * With EnergyManagement both bits are set, 1 | 2 = 3.
     */
    TankPercent(2L);

    private static final EnumEntries<TankFeatureFlags> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    TankFeatureFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<TankFeatureFlags> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
