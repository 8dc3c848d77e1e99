package com.google.android.gms.internal.home;

final class zzaxe implements ListElementConverter {
    zzaxe() {
    }

    @Override // com.google.android.gms.internal.home.ListElementConverter
    public final Object zza(int i) {
        zzaxh category = zzaxh.zza(i);
        return category == null ? zzaxh.UNRECOGNIZED : category;
    }
}
