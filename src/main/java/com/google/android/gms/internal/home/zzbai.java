package com.google.android.gms.internal.home;

public final class zzbai extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbai(byte[] bytes) {
        super(GrantedPermissionsAttributesProto.zzh);
    }

    public final zzbai zza(Iterable iterable) {
        zzB();
        ((GrantedPermissionsAttributesProto) this.zza).zzg(iterable);
        return this;
    }

    public final zzbai zzb(String str) {
        zzB();
        ((GrantedPermissionsAttributesProto) this.zza).zzh(str);
        return this;
    }

    public final zzbai zzc(Iterable iterable) {
        zzB();
        ((GrantedPermissionsAttributesProto) this.zza).zzi(iterable);
        return this;
    }
}
