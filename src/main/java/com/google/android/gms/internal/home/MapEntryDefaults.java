package com.google.android.gms.internal.home;

final class MapEntryDefaults {
    static final zzbgk defaultEntry;

    static {
        defaultEntry = zzbgk.zza(zzbie.STRING, "", zzbie.MESSAGE, MultiFieldMessage.getDefaultInstance());
    }
}
