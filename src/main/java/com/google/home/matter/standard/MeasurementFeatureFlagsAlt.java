/*
 * Repeats the measurement feature bits with identical names and values, so a mask built from this
 * enum matches one from MeasurementFeatureFlags bit for bit; LevelIndication with CriticalLevel
 * gives 2 | 8 = 10.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementFeatureFlagsAlt implements ClusterBitmapFlag {
    NumericMeasurement(1L),
    LevelIndication(2L),
    MediumLevel(4L),
    CriticalLevel(8L),
    PeakMeasurement(16L),
    AverageMeasurement(32L);

    /**
     * Created once from values() in static initialisation and shared by every getEntries call.
     */
    private static final EnumEntries<MeasurementFeatureFlagsAlt> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long value;

    MeasurementFeatureFlagsAlt(long value) {
        this.value = value;
    }

    public static EnumEntries<MeasurementFeatureFlagsAlt> getEntries() {
        return $ENTRIES;
    }

    /**
     * Bit contributed to a feature bitmap when this flag is present.
     */
    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
