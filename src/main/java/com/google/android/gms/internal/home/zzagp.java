package com.google.android.gms.internal.home;

final class zzagp {
    // Map entry with string keys and bytes values, defaulting to empty.
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.BYTES, ByteString.zza);
}
