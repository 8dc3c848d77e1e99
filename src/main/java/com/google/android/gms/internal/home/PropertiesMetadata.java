package com.google.android.gms.internal.home;

final class PropertiesMetadata
{
    static final zzbgk entryDescriptor;
    
    static {
        entryDescriptor = zzbgk.zza(zzbie.STRING, "", zzbie.INT32, 0);
    }
}
