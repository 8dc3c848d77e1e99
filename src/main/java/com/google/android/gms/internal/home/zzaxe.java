package com.google.android.gms.internal.home;

final class zzaxe implements zzbfr {
    zzaxe() {
    }

    @Override // com.google.android.gms.internal.home.zzbfr
    public final Object zza(int i) {
        zzaxh category = zzaxh.zza(i);
        return category == null ? zzaxh.UNRECOGNIZED : category;
    }
}
