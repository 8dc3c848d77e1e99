/*
 * Builder for zzarc, constructed around zzarc's shared default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzarb extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarb(byte[] unused) {
        super(zzarc.zzf);
    }
}
