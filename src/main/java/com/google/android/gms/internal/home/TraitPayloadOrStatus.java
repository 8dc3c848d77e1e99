/*
 * Holds either an RpcStatus or a TraitPayloadProto in the single slot zze, with zzb naming which
 * one is there: 2 for the status, 3 for the payload, 0 for neither. Each reader casts zze only
 * when zzb matches and otherwise returns its own type's default instance. So a message carrying a
 * status still yields an empty payload from zzh. zzf tests for the status case, and zzc returns a
 * separate string field.
 */
package com.google.android.gms.internal.home;

public final class TraitPayloadOrStatus extends GeneratedMessage implements MessageOrBuilder {
    static final TraitPayloadOrStatus zzh;
    private Object zze;
    private int zzb = 0;
    private byte zzg = 2;
    private String zzf = "";

    static {
        TraitPayloadOrStatus defaultInstance = new TraitPayloadOrStatus();
        zzh = defaultInstance;
        GeneratedMessage.zzap(TraitPayloadOrStatus.class, defaultInstance);
    }

    private TraitPayloadOrStatus() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // Any method number other than 1, 3, 4, 5 and 6 records whether arg0
                            // was given. Method 1 then returns that flag, which starts at 2.
                            byte b = 1;
                            if (arg0 == null) {
                                b = 0;
                            }
                            this.zzg = b;
                            return null;
                        }
                        return zzh;
                    }
                    return new TraitPayloadOrStatusBuilder(null);
                }
                return new TraitPayloadOrStatus();
            } else {
                Object[] objects = {"", "", "", RpcStatus.class, TraitPayloadProto.class};
                return zzaq(zzh, "", objects);
            }
        } else {
            return Byte.valueOf(this.zzg);
        }
    }

    public final boolean zzf() {
        return this.zzb == 2;
    }

    public final RpcStatus zzg() {
        if (this.zzb == 2) {
            return (RpcStatus) this.zze;
        }
        return RpcStatus.zzh();
    }

    public final TraitPayloadProto zzh() {
        if (this.zzb == 3) {
            return (TraitPayloadProto) this.zze;
        }
        return TraitPayloadProto.zzj();
    }

    public final String zzc() {
        return this.zzf;
    }
}
