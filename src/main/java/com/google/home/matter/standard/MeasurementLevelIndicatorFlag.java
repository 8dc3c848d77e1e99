/*
 * Gives each measurement-level indicator flag its own single-bit value for use as a
 * ClusterBitmapFlag, and keeps the constants as Kotlin EnumEntries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementLevelIndicatorFlag implements ClusterBitmapFlag {
    /**
     * Each value is a distinct power of two, so flags combine by OR; for example, LevelIndication
     * with PeakMeasurement gives 2|16 = 18.
     */
    NumericMeasurement(1),
    LevelIndication(2),
    MediumLevel(4),
    CriticalLevel(8),
    PeakMeasurement(16),
    AverageMeasurement(32);

    private static final EnumEntries<MeasurementLevelIndicatorFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<MeasurementLevelIndicatorFlag> getEntries() {
        return entries;
    }

    private MeasurementLevelIndicatorFlag(long value) {
        this.value = value;
    }
}
