/*
 * Two feature flags on separate bits, 1 and 2, so both together give mask 3; getValue_s_VKNKU
 * exposes each bit through ClusterBitmapFlag, and getEntries lists them in declaration order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EnergyPreferenceFeatures implements ClusterBitmapFlag {
    EnergyBalance(1L),
    LowPowerModeSensitivity(2L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    EnergyPreferenceFeatures(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
