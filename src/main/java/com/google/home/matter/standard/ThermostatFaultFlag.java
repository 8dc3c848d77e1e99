/*
 * Declares the thermostat fault bits as ClusterBitmapFlag values, one power of two each, from 1 to
 * 16 (bits 0 to 4); a bitmap with both CompressorFail and FanFail set, for example, holds 1 | 16 =
 * 17.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ThermostatFaultFlag implements ClusterBitmapFlag {
    CompressorFail(1),
    RoomSensorFail(2),
    OutdoorSensorFail(4),
    CoilSensorFail(8),
    FanFail(16);
    
    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries<ThermostatFaultFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private ThermostatFaultFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<ThermostatFaultFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
