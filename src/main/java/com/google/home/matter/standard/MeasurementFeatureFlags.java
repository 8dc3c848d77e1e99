/*
 * Names measurement feature bits as distinct powers of two so they OR into one bitmap;
 * PeakMeasurement with AverageMeasurement gives 16 | 32 = 48, and all six give 63.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementFeatureFlags implements ClusterBitmapFlag {
    NumericMeasurement(1L),
    LevelIndication(2L),
    MediumLevel(4L),
    CriticalLevel(8L),
    PeakMeasurement(16L),
    AverageMeasurement(32L);

    /**
     * Filled once from values() during static initialisation; getEntries returns this same list
     * each call.
     */
    private static final EnumEntries<MeasurementFeatureFlags> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long value;

    MeasurementFeatureFlags(long value) {
        this.value = value;
    }

    public static EnumEntries<MeasurementFeatureFlags> getEntries() {
        return $ENTRIES;
    }

    /**
     * Bit tested or set when reading or writing a measurement feature bitmap.
     */
    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
