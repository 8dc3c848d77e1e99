/*
 * Field accessors for a descriptor cluster struct: getDescriptor returns zzaeo.zzb(), and
 * getFieldValueById maps a field id onto the accessor whose zzaeo field tag matches it.
 */
package com.google.android.gms.internal.home;

import com.google.home.ClusterStruct;
import com.google.home.StructDescriptor;

import java.util.List;

import kotlin.UShort;

public interface DescriptorAttributes extends ClusterStruct {
    static final zzaev zzb = zzaev.zza;

    List zzh();

    List zzi();

    List zzc();

    short zzk();

    List zza();

    String zzf();

    DescriptorFeatureBitmap zzj();

    List zzg();

    List zzd();

    List zzb();

    List zze();

    @Override // com.google.home.ClusterStruct
    default StructDescriptor getDescriptor() {
        return zzaeo.zzb();
    }

    @Override // com.google.home.ClusterStruct
    default Object getFieldValueById_WZ4Q5Ns(int id) {
        // Ids are compared with each tag in turn and the first match wins; if two zzaeo fields
        // shared a tag, the later accessor would never be reached.
        if (id == zzaeo.deviceTypeList.getTag_pVg5ArA()) {
            return zza();
        }
        if (id == zzaeo.serverList.getTag_pVg5ArA()) {
            return zzb();
        }
        if (id == zzaeo.clientList.getTag_pVg5ArA()) {
            return zzc();
        }
        if (id == zzaeo.partsList.getTag_pVg5ArA()) {
            return zzd();
        }
        if (id == zzaeo.tagList.getTag_pVg5ArA()) {
            return zze();
        }
        if (id == zzaeo.endpointUniqueId.getTag_pVg5ArA()) {
            return zzf();
        }
        if (id == zzaeo.generatedCommandList.getTag_pVg5ArA()) {
            return zzg();
        }
        if (id == zzaeo.acceptedCommandList.getTag_pVg5ArA()) {
            return zzh();
        }
        if (id == zzaeo.attributeList.getTag_pVg5ArA()) {
            return zzi();
        }
        if (id == zzaeo.featureMap.getTag_pVg5ArA()) {
            return zzj();
        }
        if (id == zzaeo.clusterRevision.getTag_pVg5ArA()) {
            // zzk returns a raw short, so it is boxed as a UShort to hand back an unsigned value
            // through Object.
            return UShort.box_impl(zzk());
        }
        // An id matching none of the eleven tags yields null rather than an error.
        return null;
    }
}
