/*
 * Holds one interaction event: a long, an importance number, a trait payload, a slot zzf whose
 * meaning is chosen by the case number zze, and a cached initialization byte. When the timestamp
 * or payload is unset, its getter returns the matching type's static accessor result. An
 * importance number outside 0 to 4 comes back as UNRECOGNIZED.
 */
package com.google.android.gms.internal.home;

public final class InteractionEventMessage extends GeneratedMessage implements MessageOrBuilder {
    static final InteractionEventMessage zzm;
    private long zzj;
    private zzbkp zzk;
    private int zzb;
    private int zzi;
    /**
     * Starts at 0; zzc reads zzf as a TimestampMessage only when this is 1, so in any other case
     * zzf is never cast.
     */
    private int zze = 0;
    private Object zzf;
    private TimestampMessage zzg;
    private TraitPayloadProto zzh;
    /**
     * Starts at 2, which the index-1 branch of zze never writes; that branch stores 0 for a null
     * argument and 1 otherwise.
     */
    private byte zzl = 2;

    static {
        InteractionEventMessage defaultInstance = new InteractionEventMessage();
        zzm = defaultInstance;
        GeneratedMessage.zzap(InteractionEventMessage.class, defaultInstance);
    }

    private InteractionEventMessage() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.zzl);
            case 1:
            default:
                byte b = 1;
                if (arg0 == null) {
                    b = 0;
                }
                this.zzl = b;
                return null;
            case 2:
                return zzaq(zzm, "", new Object[]{"", "", "", TimestampMessage.class, "", "", "", "", ""});
            case 3:
                return new InteractionEventMessage();
            case 4:
                return new InteractionEventMessageBuilder(null);
            case 5:
                return zzm;
        }
    }

    public final TimestampMessage zzc() {
        // For example, with zze still at 0, zzf is ignored and TimestampMessage.zzh() is returned.
        return this.zze == 1 ? (TimestampMessage) this.zzf : TimestampMessage.zzh();
    }

    public final TraitPayloadProto zzf() {
        TraitPayloadProto reading = this.zzh;
        return reading == null ? TraitPayloadProto.zzj() : reading;
    }

    public final InteractionEventImportance zzg() {
        InteractionEventImportance eventImportance;
        switch (this.zzi) {
            case 0:
                eventImportance = InteractionEventImportance.EVENT_IMPORTANCE_UNSPECIFIED;
                break;
            case 1:
                eventImportance = InteractionEventImportance.EVENT_IMPORTANCE_PRODUCTION_CRITICAL;
                break;
            case 2:
                eventImportance = InteractionEventImportance.EVENT_IMPORTANCE_PRODUCTION_STANDARD;
                break;
            case 3:
                eventImportance = InteractionEventImportance.EVENT_IMPORTANCE_INFO;
                break;
            case 4:
                eventImportance = InteractionEventImportance.EVENT_IMPORTANCE_DEBUG;
                break;
            default:
                eventImportance = null;
                break;
        }
        // A stored 4 gives EVENT_IMPORTANCE_DEBUG, while 7 or -1 fall to the default branch and
        // come back as UNRECOGNIZED rather than null.
        return eventImportance == null ? InteractionEventImportance.UNRECOGNIZED : eventImportance;
    }

    public final long zzh() {
        return this.zzj;
    }
}
