/*
 * Names the fifteen credential feature flags as enum constants whose long values double from 1 to
 * 16384, returned through the ClusterBitmapFlag method getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CredentialFeatureBitmap implements ClusterBitmapFlag {
    PinCredential(1L),
    RfidCredential(2L),
    FingerCredentials(4L),
    Logging(8L),
    WeekDayAccessSchedules(16L),
    DoorPositionSensor(32L),
    FaceCredentials(64L),
    CredentialsOverTheAirAccess(128L),
    User(256L),
    Notification(512L),
    YearDayAccessSchedules(1024L),
    HolidaySchedules(2048L),
    Unbolt(4096L),
    AliroProvisioning(8192L),
    AliroBLEUWB(16384L);

    private final long value;

    private CredentialFeatureBitmap(long value) {
        this.value = value;
    }

    @Override
    public final long getValue_s_VKNKU() {
        return this.value;
    }

    public static final EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once at class load from values(), which copies its array on every call. Java creates
     * the enum constants first, so the list holds all fifteen in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
