/*
 * Gives each pump status condition its own single-bit value for use as a ClusterBitmapFlag, and
 * keeps the constants as Kotlin EnumEntries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PumpStatusFlag implements ClusterBitmapFlag {
    /**
     * The nine values are distinct powers of two, and RemoteTemperature at 256 needs more than
     * eight bits; for example, DeviceFault with Running gives 1|32 = 33.
     */
    DeviceFault(1),
    SupplyFault(2),
    SpeedLow(4),
    SpeedHigh(8),
    LocalOverride(16),
    Running(32),
    RemotePressure(64),
    RemoteFlow(128),
    RemoteTemperature(256);

    private static final EnumEntries<PumpStatusFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<PumpStatusFlag> getEntries() {
        return entries;
    }

    private PumpStatusFlag(long value) {
        this.value = value;
    }
}
