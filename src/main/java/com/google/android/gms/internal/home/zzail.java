/*
 * Builder for zzaim, seeded with the default instance zzaim.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzail extends GeneratedMessageBuilder<zzaim, zzail> implements MessageOrBuilder {
    zzail() {
        super(zzaim.zzf);
    }
}
