/*
 * Entry descriptor, string keys to string values, for AutomationTraitProto's map field.
 */
package com.google.android.gms.internal.home;

final class AutomationTraitMapDefaults {
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.STRING, "");
}
