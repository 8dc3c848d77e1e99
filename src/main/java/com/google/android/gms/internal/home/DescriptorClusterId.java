/*
 * Keeps one ClusterId, built from 29 and "Descriptor", for zza() to return; the int constant zza
 * is a separate field fixed at 0.
 */
package com.google.android.gms.internal.home;

import com.google.home.matter.serialization.ClusterId;

public final class DescriptorClusterId {
    public static final int zza = 0;
    private static final ClusterId zzb = new ClusterId(29, "Descriptor", null, 4, null);

    public static final ClusterId zza() {
        return zzb;
    }
}
