/*
 * Holds a presence state, stored as its number, and an int, in the same shape as
 * AreaAttendanceStateAttributesProto. The default instance zzf is registered with zzap and then
 * through zzar. zzc parses bytes, zzd starts a builder, and zza maps the stored number back to
 * PresenceStateProto.
 */
package com.google.android.gms.internal.home;

public final class AreaPresenceStateAttributesProto extends GeneratedMessage implements MessageOrBuilder {
    static final AreaPresenceStateAttributesProto zzf = new AreaPresenceStateAttributesProto();
    private int zzb;
    private int zze;

    static {
        GeneratedMessage.zzap(AreaPresenceStateAttributesProto.class, zzf);
        // This runs after the field initializer, so zzf is already set.
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzf, zzf, null, 3, FieldType.MESSAGE, AreaPresenceStateAttributesProto.class);
    }

    private AreaPresenceStateAttributesProto() {
    }

    /**
     * Malformed input surfaces as InvalidMessageException.
     */
    public static AreaPresenceStateAttributesProto zzc(byte[] bytes) throws InvalidMessageException {
        return (AreaPresenceStateAttributesProto) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static AreaPresenceStateAttributesProtoBuilder zzd() {
        return (AreaPresenceStateAttributesProtoBuilder) zzf.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new AreaPresenceStateAttributesProto();
            case 4:
                return new AreaPresenceStateAttributesProtoBuilder(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    final void zzf(PresenceStateProto presenceState) {
        this.zzb = presenceState.getNumber();
    }

    public final PresenceStateProto zza() {
        int i = this.zzb;
        // Maps 0 to UNSPECIFIED, 1 to OCCUPIED and 2 to VACANT. Any other number, for example 3,
        // gives null and then UNRECOGNIZED.
        PresenceStateProto presenceState = i != 0 ? i != 1 ? i != 2 ? null : PresenceStateProto.PRESENCE_STATE_VACANT : PresenceStateProto.PRESENCE_STATE_OCCUPIED : PresenceStateProto.PRESENCE_STATE_UNSPECIFIED;
        return presenceState == null ? PresenceStateProto.UNRECOGNIZED : presenceState;
    }

    public final int zzb() {
        return this.zze;
    }

    /**
     * The int has no presence bit, so an unset value and an explicit zero both read back as 0.
     */
    final void zzg(int i) {
        this.zze = i;
    }
}
