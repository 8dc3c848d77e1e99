package com.google.android.gms.internal.home;

final class zzavm {
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.STRING, "");
}
