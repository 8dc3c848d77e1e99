/*
 * Bitmap flags for measurement levels, each holding one distinct power-of-two bit so flags combine
 * by OR, e.g. MediumLevel | CriticalLevel = 4 | 8 = 12.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementLevelFlag2 implements ClusterBitmapFlag {
    NumericMeasurement(1),
    LevelIndication(2),
    MediumLevel(4),
    CriticalLevel(8),
    PeakMeasurement(16),
    AverageMeasurement(32);
    
    /**
     * Built once from values() when the class loads, so getEntries always returns the same list in
     * declaration order.
     */
    private static final EnumEntries<MeasurementLevelFlag2> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private MeasurementLevelFlag2(long value) {
        this.value = value;
    }

    public static EnumEntries<MeasurementLevelFlag2> getEntries() {
        return entries;
    }

    /**
     * Returns this flag's single bit as a long, for use in bitmap encoding.
     */
    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
