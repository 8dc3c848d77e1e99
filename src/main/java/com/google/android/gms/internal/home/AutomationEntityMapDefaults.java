/*
 * Entry descriptor, STRING keys to BYTES values, for AutomationEntityProto's map.
 */
package com.google.android.gms.internal.home;

final class AutomationEntityMapDefaults {
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.BYTES, ByteString.zza);
}
