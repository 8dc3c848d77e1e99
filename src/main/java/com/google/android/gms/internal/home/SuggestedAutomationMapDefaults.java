package com.google.android.gms.internal.home;

final class SuggestedAutomationMapDefaults {
    // Map entry with string keys and bytes values, defaulting to empty.
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.BYTES, ByteString.zza);
}
