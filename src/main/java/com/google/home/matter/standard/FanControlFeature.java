/*
 * Feature bits a fan control cluster can advertise. Each constant holds one distinct power of two,
 * so several features combine into one bitmap by OR; for example MultiSpeed|Rocking is 1|4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum FanControlFeature implements ClusterBitmapFlag {
    MultiSpeed(1L),
    Auto(2L),
    Rocking(4L),
    Wind(8L),
    Step(16L),
    AirflowDirection(32L);

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<FanControlFeature> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    FanControlFeature(long value) {
        this.value = value;
    }

    public static EnumEntries<FanControlFeature> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
