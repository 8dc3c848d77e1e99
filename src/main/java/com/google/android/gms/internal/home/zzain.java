/*
 * Read interface shared by zzaik and its builder zzaij, exposing whether the duration was set and
 * the duration itself.
 */
package com.google.android.gms.internal.home;

public interface zzain extends MessageOrBuilder {
    boolean zzb();

    DurationMessage zzc();
}
