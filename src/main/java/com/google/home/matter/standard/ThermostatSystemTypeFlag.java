/*
 * Declares the thermostat system type fields as ClusterBitmapFlag masks, where CoolingStage (3,
 * bits 0 and 1) and HeatingStage (12, bits 2 and 3) each span two bits, while HeatingIsHeatPump
 * (16) and HeatingUsesFuel (32) are single bits.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ThermostatSystemTypeFlag implements ClusterBitmapFlag {
    CoolingStage(3),
    HeatingStage(12),
    HeatingIsHeatPump(16),
    HeatingUsesFuel(32);
    
    /**
     * Created once from values(), so getEntries returns the same list each time.
     */
    private static final EnumEntries<ThermostatSystemTypeFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private ThermostatSystemTypeFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<ThermostatSystemTypeFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
