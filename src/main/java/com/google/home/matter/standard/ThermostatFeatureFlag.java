/*
 * Declares the thermostat feature bits as ClusterBitmapFlag values, nine single-bit powers of two
 * from 1 to 256 (bits 0 to 8) that combine by OR; Heating with Cooling, for example, gives 1 | 2 =
 * 3, and adding Presets gives 259.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ThermostatFeatureFlag implements ClusterBitmapFlag {
    Heating(1),
    Cooling(2),
    Occupancy(4),
    ScheduleConfiguration(8),
    Setback(16),
    AutoMode(32),
    LocalTemperatureNotExposed(64),
    MatterScheduleConfiguration(128),
    Presets(256);
    
    /**
     * Computed once at class initialisation, so getEntries returns this same list.
     */
    private static final EnumEntries<ThermostatFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private ThermostatFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<ThermostatFeatureFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
