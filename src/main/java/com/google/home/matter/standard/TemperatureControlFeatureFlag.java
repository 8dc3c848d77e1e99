/*
 * Declares the temperature control feature bits as ClusterBitmapFlag values 1, 2 and 4, one bit
 * each, so they combine by OR; TemperatureNumber with TemperatureStep, for example, gives 1 | 4 =
 * 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TemperatureControlFeatureFlag implements ClusterBitmapFlag {
    TemperatureNumber(1),
    TemperatureLevel(2),
    TemperatureStep(4);
    
    /**
     * Evaluated once when the class loads, so getEntries returns this same list on every call.
     */
    private static final EnumEntries<TemperatureControlFeatureFlag> entries = EnumEntriesKt.enumEntries(values());
    private final long value;

    private TemperatureControlFeatureFlag(long value) {
        this.value = value;
    }

    public static EnumEntries<TemperatureControlFeatureFlag> getEntries() {
        return entries;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmapFlag
    public final long getValue_s_VKNKU() {
        return this.value;
    }
}
