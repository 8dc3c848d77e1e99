/*
 * Map entry descriptor pairing string keys with message values that default to zzakf.zza().
 */
package com.google.android.gms.internal.home;

final class NodeCandidateReportMapDefaults {
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.STRING, "", FieldType.MESSAGE, zzakf.zza());
}
