/*
 * Defines the button-related feature flags as a ClusterBitmapFlag enum; each constant carries one
 * bit of a long mask, read through getValue_s_VKNKU, and getEntries exposes the constants in
 * declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ButtonFeature implements ClusterBitmapFlag {
    PowerCycle(1),
    SettingsMenu(2),
    CustomInstruction(4),
    DeviceManual(8),
    ActuateSensor(16),
    ActuateSensorSeconds(32),
    ActuateSensorTimes(64),
    ActuateSensorLightsBlink(128),
    ResetButton(256),
    ResetButtonLightsBlink(512),
    ResetButtonSeconds(1024),
    ResetButtonTimes(2048),
    SetupButton(4096),
    SetupButtonSeconds(8192),
    SetupButtonLightsBlink(16384),
    SetupButtonTimes(32768),
    /**
     * The values double from 1 to 65536, so each sets a single bit from 0 through 16 and flags
     * combine by OR: PowerCycle with DeviceManual gives 1 | 8 = 9.
     */
    AppDefinedButton(65536);
    
    private static final EnumEntries<ButtonFeature> ENTRIES;
    private final long value;

    static {
        EnumEntries<ButtonFeature> enumEntries;
        // Built once at class load from values(), after every constant above already exists.
        enumEntries = EnumEntriesKt.enumEntries((Enum[]) values());
        ENTRIES = enumEntries;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static EnumEntries<ButtonFeature> getEntries() {
        return ENTRIES;
    }

    private ButtonFeature(long value) {
        this.value = value;
    }
}
