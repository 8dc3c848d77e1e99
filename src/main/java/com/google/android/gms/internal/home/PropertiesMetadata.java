/*
 * Holds the entry descriptor for the string-to-int32 map entries that Properties uses.
 */
package com.google.android.gms.internal.home;

final class PropertiesMetadata
{
    static final MapEntryDescriptor entryDescriptor;
    
    static {
        entryDescriptor = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.INT32, 0);
    }
}
