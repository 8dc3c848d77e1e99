/*
 * Builder for zzahs, seeded with the default instance zzahs.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzahr extends GeneratedMessageBuilder<zzahs, zzahr> implements MessageOrBuilder {
    zzahr() {
        super(zzahs.zzg);
    }
}
