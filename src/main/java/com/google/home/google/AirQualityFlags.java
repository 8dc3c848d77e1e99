/*
 * Each constant carries its own power-of-two bit, 1 through 1024, so any set of levels packs into
 * one long. For example, IndoorFair with OutdoorModerate gives 1 | 32 = 33. getValue_s_VKNKU hands
 * that bit to ClusterBitmapFlag.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AirQualityFlags implements ClusterBitmapFlag {
    IndoorFair(1L),
    IndoorModerate(2L),
    IndoorVeryPoor(4L),
    IndoorExtremelyPoor(8L),
    OutdoorFair(16L),
    OutdoorModerate(32L),
    OutdoorVeryPoor(64L),
    OutdoorExtremelyPoor(128L),
    Numeric(256L),
    IndoorNumeric(512L),
    OutdoorNumeric(1024L);

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final long value;

    AirQualityFlags(long value) {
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
