/*
 * Names the five EVSE charging feature bits of a ClusterBitmapFlag mask, read through
 * getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EvseChargingFeatureFlag implements ClusterBitmapFlag {
    /**
     * Each value is a distinct single bit from 1 to 16, so all five together give 1 + 2 + 4 + 8 +
     * 16 = 31.
     */
    ChargingPreferences(1L),
    SoCReporting(2L),
    PlugAndCharge(4L),
    Rfid(8L),
    V2X(16L);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    EvseChargingFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

}
