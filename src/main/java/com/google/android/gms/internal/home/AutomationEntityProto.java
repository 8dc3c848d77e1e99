/*
 * Holds an automation entity as a generated message made of strings, an AutomationGraph, two
 * flags, an int, AutomationSourceMetadata and a map whose entries follow
 * AutomationEntityMapDefaults. Its setters are package-private and are reached through the
 * AutomationEntityProtoBuilder that zzb() gets from the shared default instance zzo. Bit field zzb
 * records which fields were set: 1 for zzf, 2 for the graph, 4 for zzj, 8 for zzk, 0x10 for zzl
 * and 0x20 for zzn. zze and the flag zzh set no bit.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.Map;

public final class AutomationEntityProto extends GeneratedMessage implements MessageOrBuilder {
    static final AutomationEntityProto zzo = new AutomationEntityProto();
    private int zzb;
    private AutomationGraph zzg;
    private boolean zzh;
    private int zzl;
    private boolean zzm;
    private AutomationSourceMetadata zzn;
    private MapField zzi = MapField.zza();
    private String zze = "";
    private String zzf = "";
    private String zzj = "";
    private String zzk = "";

    static {
        GeneratedMessage.zzap(AutomationEntityProto.class, zzo);
    }

    private AutomationEntityProto() {
    }

    public static AutomationEntityProtoBuilder zzb() {
        return (AutomationEntityProtoBuilder) zzo.zzak();
    }

    public final Map zza() {
        return Collections.unmodifiableMap(zzi);
    }

    final void zzc(String key) {
        key.getClass();
        this.zze = key;
    }

    final void zzd(String value) {
        value.getClass();
        zzb |= 1;
        this.zzf = value;
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        // The selector is shifted down by one: 0 gives the initialized flag 1, 2 the message info
        // built from zzo, 3 a new instance, 4 a new builder and 5 zzo itself.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzo;
                    }
                    return new AutomationEntityProtoBuilder(null);
                }
                return new AutomationEntityProto();
            }
            Object[] objects = {"", "", "", "", "", "", AutomationEntityMapDefaults.zza, "", "", "", "", ""};
            return zzaq(zzo,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    final void zzf(AutomationGraph config) {
        config.getClass();
        this.zzg = config;
        zzb |= 2;
    }

    /**
     * Swaps zzi for zzc()'s result whenever zzi.zze() is false, then returns the map that the
     * builder's putAll writes into.
     */
    final Map zzh() {
        if (!zzi.zze()) {
            zzi = zzi.zzc();
        }
        return zzi;
    }

    final void zzi(String host) {
        host.getClass();
        zzb |= 4;
        this.zzj = host;
    }

    final void zzg(boolean active) {
        this.zzh = active;
    }

    final void zzj(String path) {
        zzb |= 8;
        this.zzk = path;
    }

    final void zzk(int mode) {
        zzb |= 0x10;
        this.zzl = mode;
    }

    final void zzl(AutomationSourceMetadata target) {
        this.zzn = target;
        zzb |= 0x20;
    }
}
