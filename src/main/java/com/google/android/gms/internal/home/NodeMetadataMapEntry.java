/*
 * Map entry descriptor with uint64 keys defaulting to 0 and NodeMetadataProto values defaulting to
 * zzc().
 */
package com.google.android.gms.internal.home;

final class NodeMetadataMapEntry {
    static final MapEntryDescriptor zza = MapEntryDescriptor.zza(FieldType.UINT64, 0L, FieldType.MESSAGE, NodeMetadataProto.zzc());
}
