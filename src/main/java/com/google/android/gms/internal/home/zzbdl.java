package com.google.android.gms.internal.home;

import java.io.IOException;

@Deprecated
public abstract class zzbdl implements zzbgw {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final void zzaC(zzbel output) throws IOException {
        throw null;
    }

    @Override
    public final zzbgq zzaD() {
        throw null;
    }

    @Override
    public final zzbgq zzaE() {
        throw null;
    }

    @Override
    public final zzbed zzab() {
        throw null;
    }

    @Override
    public final zzbgw zzc() {
        throw null;
    }
}
