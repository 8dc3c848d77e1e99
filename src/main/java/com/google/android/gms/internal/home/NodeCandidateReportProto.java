/*
 * Report message that zzd decodes against the shared default zzi. It holds a repeated list of
 * NodeCandidateProto, a map field whose entries follow NodeCandidateReportMapDefaults, a string,
 * and an optional CompressedPayload. Presence is tracked in the bit field zzb.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class NodeCandidateReportProto extends GeneratedMessage implements MessageOrBuilder {
    static final NodeCandidateReportProto zzi = new NodeCandidateReportProto();
    /**
     * Presence bits. zzb() reads bit 2, so 0x2 or 0x3 reports true and 0x1 reports false.
     */
    private int zzb;
    private CompressedPayload zzh;
    private MapField zzf = MapField.zza();
    private RepeatedFieldList zze = zzaw();
    private String zzg = "";

    static {
        GeneratedMessage.zzap(NodeCandidateReportProto.class, zzi);
    }

    private NodeCandidateReportProto() {
    }

    public static NodeCandidateReportProto zzd(byte[] bytes) throws InvalidMessageException {
        return (NodeCandidateReportProto) GeneratedMessage.zzaz(zzi, bytes);
    }

    public final CompressedPayload zzc() {
        CompressedPayload current = this.zzh;
        // Falls back to CompressedPayload.zzc() when unset, so this getter never returns null.
        return current == null ? CompressedPayload.zzc() : current;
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
                        return zzi;
                    }
                    throw null;
                }
            } else {
                return new NodeCandidateReportProto();
            }
        } else {
            // The message-info objects name NodeCandidateProto for the list and the map entry
            // descriptor for the map.
            return zzaq(zzi, "", new Object[]{"", "", NodeCandidateProto.class, "", "", NodeCandidateReportMapDefaults.zza, ""});
        }
        // Reached only for index 4; every other index returns or throws above.
        return new NodeCandidateReportProtoBuilder(null);
    }

    public final List zza() {
        return this.zze;
    }

    public final boolean zzb() {
        return (this.zzb & 2) != 0;
    }
}
