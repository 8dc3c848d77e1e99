/*
 * Defines the schedule state bits as single-bit ClusterBitmapFlag values (1, 2 and 4) that can be
 * ORed together; ScheduleActive with Economy, for instance, yields 1 | 4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ScheduleStateFlag implements ClusterBitmapFlag {
    ScheduleActive(1),
    AutoRecovery(2),
    Economy(4);
    
    /**
     * Created once from values(), so repeated getEntries calls return this same list.
     */
    private static final EnumEntries<ScheduleStateFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private ScheduleStateFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<ScheduleStateFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
