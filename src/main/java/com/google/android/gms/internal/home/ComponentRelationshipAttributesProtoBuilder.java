/*
 * Builder whose zza calls zzB, then sets the message's string through zzd and returns itself so
 * calls can chain.
 */
package com.google.android.gms.internal.home;

public final class ComponentRelationshipAttributesProtoBuilder extends GeneratedMessageBuilder<ComponentRelationshipAttributesProto, ComponentRelationshipAttributesProtoBuilder> implements MessageOrBuilder {
    ComponentRelationshipAttributesProtoBuilder() {
        super(ComponentRelationshipAttributesProto.zze);
    }

    public final ComponentRelationshipAttributesProtoBuilder zza(String str) {
        zzB();
        ((ComponentRelationshipAttributesProto) this.zza).zzd(str);
        return this;
    }
}
