/*
 * Status message holding an int, a string and a repeated list, read through zzc, zzf and zzg, with
 * no setters of its own. The shared default zzg is registered with GeneratedMessage at class load
 * and returned by zzh.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class RpcStatus extends GeneratedMessage implements MessageOrBuilder {
    static final RpcStatus zzg;
    private int zzb;
    private String zze = "";
    private RepeatedFieldList zzf = zzaw();

    static {
        RpcStatus defaultInstance = new RpcStatus();
        zzg = defaultInstance;
        GeneratedMessage.zzap(RpcStatus.class, defaultInstance);
    }

    private RpcStatus() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Code 3 passes AnyMessage.class, along with the other array entries, to zzaq
                // together with the default instance.
                return zzaq(zzg, "", new Object[]{"", "", "", AnyMessage.class});
            case 3:
                return new RpcStatus();
            case 4:
                return new RpcStatusBuilder(null);
            case 5:
                return zzg;
        }
    }

    public static RpcStatus zzh() {
        return zzg;
    }

    public final int zzc() {
        return this.zzb;
    }

    public final String zzf() {
        return this.zze;
    }

    /**
     * Returns the held list itself, as a raw List, not a copy.
     */
    public final List zzg() {
        return this.zzf;
    }
}
