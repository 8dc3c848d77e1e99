/*
 * Gives each pump control mode its own single-bit value for use as a ClusterBitmapFlag, and keeps
 * the constants as Kotlin EnumEntries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PumpControlModeFlag implements ClusterBitmapFlag {
    /**
     * The seven values are distinct powers of two from 1 to 64; for example, ConstantFlow with
     * Automatic gives 4|32 = 36.
     */
    ConstantPressure(1),
    CompensatedPressure(2),
    ConstantFlow(4),
    ConstantSpeed(8),
    ConstantTemperature(16),
    Automatic(32),
    LocalOperation(64);

    private static final EnumEntries<PumpControlModeFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<PumpControlModeFlag> getEntries() {
        return entries;
    }

    private PumpControlModeFlag(long value) {
        this.value = value;
    }
}
