/*
 * Holds a message with two strings, an AutomationGraph, a flag, an int, a TimestampMessage and a
 * map. The static block registers the default instance zzl, and zzb() builds zzavp builders from
 * it. Setters change fields directly, and zze serves the runtime's numbered requests.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.Map;

public final class zzavr extends GeneratedMessage implements MessageOrBuilder {
    static final zzavr zzl = new zzavr();
    /**
     * Presence bits: zzd sets 1, zzf sets 2 and zzi sets 4, while zzc and zzg set none.
     */
    private int zzb;
    private AutomationGraph zzg;
    private boolean zzh;
    private int zzj;
    private TimestampMessage zzk;
    private MapField zzi = MapField.zza();
    private String zze = "";
    private String zzf = "";

    static {
        GeneratedMessage.zzap(zzavr.class, zzl);
    }

    private zzavr() {
    }

    public static zzavp zzb() {
        return (zzavp) zzl.zzak();
    }

    public final Map zza() {
        return Collections.unmodifiableMap(zzi);
    }

    final void zzc(String name) {
        name.getClass();
        this.zze = name;
    }

    final void zzd(String label) {
        label.getClass();
        zzb |= 1;
        this.zzf = label;
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        // The code maps as index = code - 1: index 0 yields byte 1, 2 the schema, 3 a new message,
        // 4 a new zzavp builder and 5 zzl. So code 5 gives index 4 and a builder, and index 1 or
        // any other value reaches throw null.
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzl;
                    }
                    return new zzavp(null);
                }
                return new zzavr();
            }
            Object[] objects = {"", "", "", "", "", "", zzavq.zza, "", ""};
            return zzaq(zzl,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    final void zzf(AutomationGraph options) {
        options.getClass();
        this.zzg = options;
        zzb |= 2;
    }

    final Map zzh() {
        // If zze() reports false, zzi is replaced by the result of zzc() before it is returned for
        // editing.
        if (!zzi.zze()) {
            zzi = zzi.zzc();
        }
        return zzi;
    }

    final void zzg(boolean enabled) {
        this.zzh = enabled;
    }

    final void zzi(int priority) {
        zzb |= 4;
        this.zzj = priority;
    }
}
