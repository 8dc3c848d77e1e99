/*
 * Builder for zzaiq, seeded with the default instance zzaiq.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzaip extends GeneratedMessageBuilder<zzaiq, zzaip> implements MessageOrBuilder {
    zzaip() {
        super(zzaiq.zzf);
    }
}
