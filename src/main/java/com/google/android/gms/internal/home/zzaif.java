package com.google.android.gms.internal.home;

public final class zzaif extends GeneratedMessageBuilder<ComponentRelationshipAttributesProto, zzaif> implements MessageOrBuilder {
    zzaif() {
        super(ComponentRelationshipAttributesProto.zze);
    }

    public final zzaif zza(String str) {
        zzB();
        ((ComponentRelationshipAttributesProto) this.zza).zzd(str);
        return this;
    }
}
