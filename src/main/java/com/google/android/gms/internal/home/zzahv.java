/*
 * Builder for zzahw, with two chained string setters that call zzB() before writing.
 */
package com.google.android.gms.internal.home;

public final class zzahv extends GeneratedMessageBuilder<zzahw, zzahv> implements MessageOrBuilder {
    zzahv() {
        super(zzahw.zzg);
    }

    /**
     * Returns this so calls such as zza(x).zzb(y) can be chained on one builder.
     */
    public final zzahv zza(String str) {
        zzB();
        ((zzahw) this.zza).zzf(str);
        return this;
    }

    public final zzahv zzb(String str) {
        zzB();
        ((zzahw) this.zza).zzg(str);
        return this;
    }
}
