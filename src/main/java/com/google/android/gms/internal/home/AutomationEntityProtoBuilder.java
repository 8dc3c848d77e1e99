/*
 * A fluent builder for AutomationEntityProto. Each setter calls zzB(), then calls the matching
 * package-private setter on the message held in zza, and returns this so calls can be chained.
 * zzf(map) adds entries through the message's map with putAll, so keys already present take the
 * new value and other keys stay. zze() only reads the map. Because of the getClass() checks in the
 * message, zza, zzb, zzc and zzg throw NullPointerException when given null.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.Map;

public final class AutomationEntityProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AutomationEntityProtoBuilder(byte[] marker) {
        super(AutomationEntityProto.zzo);
    }

    public final AutomationEntityProtoBuilder zza(String key) {
        zzB();
        ((AutomationEntityProto) zza).zzc(key);
        return this;
    }

    public final AutomationEntityProtoBuilder zzb(String value) {
        zzB();
        ((AutomationEntityProto) zza).zzd(value);
        return this;
    }

    public final AutomationEntityProtoBuilder zzc(AutomationGraph config) {
        zzB();
        ((AutomationEntityProto) zza).zzf(config);
        return this;
    }

    public final AutomationEntityProtoBuilder zzd(boolean active) {
        zzB();
        ((AutomationEntityProto) zza).zzg(active);
        return this;
    }

    public final Map zze() {
        return Collections.unmodifiableMap(((AutomationEntityProto) zza).zza());
    }

    public final AutomationEntityProtoBuilder zzf(Map map) {
        zzB();
        ((AutomationEntityProto) zza).zzh().putAll(map);
        return this;
    }

    public final AutomationEntityProtoBuilder zzg(String host) {
        zzB();
        ((AutomationEntityProto) zza).zzi(host);
        return this;
    }

    public final AutomationEntityProtoBuilder zzh(String path) {
        zzB();
        ((AutomationEntityProto) zza).zzj(path);
        return this;
    }

    public final AutomationEntityProtoBuilder zzi(int mode) {
        zzB();
        ((AutomationEntityProto) zza).zzk(mode);
        return this;
    }

    public final AutomationEntityProtoBuilder zzj(AutomationSourceMetadata target) {
        zzB();
        ((AutomationEntityProto) zza).zzl(target);
        return this;
    }

    // Not meant to be called.
    private AutomationEntityProtoBuilder() {
        super(null);
        throw null;
    }
}
