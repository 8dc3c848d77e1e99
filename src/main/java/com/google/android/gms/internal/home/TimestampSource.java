/*
 * Supplies a single long value on each call to zza.
 */
package com.google.android.gms.internal.home;

public interface TimestampSource {
    long zza();
}
