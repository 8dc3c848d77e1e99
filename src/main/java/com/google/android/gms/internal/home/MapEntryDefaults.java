/*
 * Holds the entry descriptor that ListMessage passes to zzaq: STRING keys with MultiFieldMessage
 * values.
 */
package com.google.android.gms.internal.home;

final class MapEntryDefaults {
    static final MapEntryDescriptor defaultEntry;

    static {
        defaultEntry = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.MESSAGE, MultiFieldMessage.getDefaultInstance());
    }
}
