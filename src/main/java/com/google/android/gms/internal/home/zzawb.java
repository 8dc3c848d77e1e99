package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.Map;

public final class zzawb extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawb(byte[] marker) {
        super(zzawd.zzo);
    }

    public final zzawb zza(String key) {
        zzB();
        ((zzawd) zza).zzc(key);
        return this;
    }

    public final zzawb zzb(String value) {
        zzB();
        ((zzawd) zza).zzd(value);
        return this;
    }

    public final zzawb zzc(AutomationGraph config) {
        zzB();
        ((zzawd) zza).zzf(config);
        return this;
    }

    public final zzawb zzd(boolean active) {
        zzB();
        ((zzawd) zza).zzg(active);
        return this;
    }

    public final Map zze() {
        return Collections.unmodifiableMap(((zzawd) zza).zza());
    }

    public final zzawb zzf(Map map) {
        zzB();
        ((zzawd) zza).zzh().putAll(map);
        return this;
    }

    public final zzawb zzg(String host) {
        zzB();
        ((zzawd) zza).zzi(host);
        return this;
    }

    public final zzawb zzh(String path) {
        zzB();
        ((zzawd) zza).zzj(path);
        return this;
    }

    public final zzawb zzi(int mode) {
        zzB();
        ((zzawd) zza).zzk(mode);
        return this;
    }

    public final zzawb zzj(AutomationSourceMetadata target) {
        zzB();
        ((zzawd) zza).zzl(target);
        return this;
    }

    // Not meant to be called.
    private zzawb() {
        super(null);
        throw null;
    }
}
