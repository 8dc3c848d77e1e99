/*
 * Feature bits a measurement cluster can advertise, one power of two per constant, so a bitmap of
 * 1|8 = 9 means NumericMeasurement plus CriticalLevel.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementFeature implements ClusterBitmapFlag {
    NumericMeasurement(1L),
    LevelIndication(2L),
    MediumLevel(4L),
    CriticalLevel(8L),
    PeakMeasurement(16L),
    AverageMeasurement(32L);

    /**
     * Cached once, in declaration order, for getEntries.
     */
    private static final EnumEntries<MeasurementFeature> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    MeasurementFeature(long value) {
        this.value = value;
    }

    public static EnumEntries<MeasurementFeature> getEntries() {
        return entries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        // The raw bit this flag contributes to an encoded bitmap.
        return this.value;
    }
}
