package com.google.android.gms.internal.home;

final class zzawc {
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.BYTES, ByteString.zza);
}
