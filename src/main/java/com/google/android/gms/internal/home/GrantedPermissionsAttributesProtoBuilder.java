/*
 * Builds granted permissions attributes; every setter calls zzB before changing the message in zza
 * and returns this. zza and zzc add elements to the first and second repeated lists, and zzb sets
 * the string.
 */
package com.google.android.gms.internal.home;

public final class GrantedPermissionsAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    GrantedPermissionsAttributesProtoBuilder(byte[] bytes) {
        super(GrantedPermissionsAttributesProto.zzh);
    }

    public final GrantedPermissionsAttributesProtoBuilder zza(Iterable iterable) {
        zzB();
        ((GrantedPermissionsAttributesProto) this.zza).zzg(iterable);
        return this;
    }

    public final GrantedPermissionsAttributesProtoBuilder zzb(String str) {
        zzB();
        ((GrantedPermissionsAttributesProto) this.zza).zzh(str);
        return this;
    }

    public final GrantedPermissionsAttributesProtoBuilder zzc(Iterable iterable) {
        zzB();
        ((GrantedPermissionsAttributesProto) this.zza).zzi(iterable);
        return this;
    }
}
