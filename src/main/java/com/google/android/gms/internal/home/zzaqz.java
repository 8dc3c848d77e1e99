/*
 * Builder for zzara, constructed around zzara's shared default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzaqz extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqz(byte[] unused) {
        super(zzara.zzf);
    }
}
