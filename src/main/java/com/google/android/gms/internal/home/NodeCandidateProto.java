/*
 * Message that zzi decodes from bytes against the shared default zzl. It holds an optional zzakb
 * and an optional CandidateScreenInfoProto, whose getters fall back to those types' defaults when
 * unset. It also holds a one-of, with its case in zze and its value in zzf, plus three repeated
 * lists. zzf, zzg and zzh read the one-of as a string for cases 7, 8 and 9, and zzk turns the case
 * into a small code.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class NodeCandidateProto extends GeneratedMessage implements MessageOrBuilder {
    static final NodeCandidateProto zzl = new NodeCandidateProto();
    private int zzb;
    private Object zzf;
    private zzakb zzg;
    private CandidateScreenInfoProto zzi;
    /**
     * Case of the one-of: 0 when unset. The getters in this class recognize 7, 8 and 9.
     */
    private int zze = 0;
    private RepeatedIntList zzh = zzat();
    private RepeatedFieldList zzj = zzaw();
    private RepeatedFieldList zzk = zzaw();

    static {
        GeneratedMessage.zzap(NodeCandidateProto.class, zzl);
    }

    private NodeCandidateProto() {
    }

    public static NodeCandidateProto zzi(byte[] bytes) throws InvalidMessageException {
        return (NodeCandidateProto) GeneratedMessage.zzaz(zzl, bytes);
    }

    public final zzakb zza() {
        zzakb current = this.zzg;
        // Never returns null: when the field is unset, the result is zzakb.zzc().
        return current == null ? zzakb.zzc() : current;
    }

    public final CandidateScreenInfoProto zzb() {
        CandidateScreenInfoProto current = this.zzi;
        // Same fallback for the screen info: CandidateScreenInfoProto.zzb() when unset.
        return current == null ? CandidateScreenInfoProto.zzb() : current;
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzl;
                    }
                    throw null;
                }
            } else {
                return new NodeCandidateProto();
            }
        } else {
            return zzaq(zzl, "", new Object[]{"", "", "", "", CandidateOptionProto.class, "", "", UnsupportedReasonProto.class, "", ""});
        }
        // Reached only for index 4, since every other branch above returns or throws.
        return new NodeCandidateProtoBuilder(null);
    }

    public final String zzf() {
        // The cast runs only when case 7 is set; otherwise "" is returned. For example, zzf() is
        // "" while zze is 8.
        if (this.zze == 7) {
            return (String) this.zzf;
        }
        return "";
    }

    public final String zzg() {
        if (this.zze == 8) {
            return (String) this.zzf;
        }
        return "";
    }

    public final String zzh() {
        if (this.zze == 9) {
            return (String) this.zzf;
        }
        return "";
    }

    public final List zzc() {
        return this.zzj;
    }

    public final List zzd() {
        return this.zzk;
    }

    // Maps the set field of the one-of (none, 7, 8, 9) to 4, 1, 2, 3; anything else to 0.
    public final int zzk() {
        // For example, zze 8 gives 2 and zze 5 gives 0.
        int value = this.zze;
        if (value == 0) {
            return 4;
        }
        if (value == 7) {
            return 1;
        }
        if (value != 8) {
            return value != 9 ? 0 : 3;
        }
        return 2;
    }
}
