/*
 * Builder for zzahy, seeded with the default instance zzahy.zzg.
 */
package com.google.android.gms.internal.home;

public final class zzahx extends GeneratedMessageBuilder<zzahy, zzahx> implements MessageOrBuilder {
    zzahx() {
        super(zzahy.zzg);
    }
}
