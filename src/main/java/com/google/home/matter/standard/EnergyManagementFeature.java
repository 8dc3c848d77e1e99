/*
 * Lists device energy management features as one bit each, returned by getValue_s_VKNKU for the
 * ClusterBitmapFlag interface; getEntries returns the EnumEntries list created once from values().
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EnergyManagementFeature implements ClusterBitmapFlag {
    PowerAdjustment(1),
    PowerForecastReporting(2),
    StateForecastReporting(4),
    StartTimeAdjustment(8),
    Pausable(16),
    ForecastAdjustment(32),
    ConstraintBasedAdjustment(64);

    private static final EnumEntries<EnergyManagementFeature> entries = EnumEntriesKt.enumEntries(values());
    /**
     * The seven values are the powers of two from 1 through 64, so a feature set is their OR; for
     * example, PowerAdjustment with Pausable gives 1 | 16 = 17.
     */
    private final long flagValue;

    EnergyManagementFeature(long flagValue) {
        this.flagValue = flagValue;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.flagValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
