/*
 * Holds an attendance state, stored as its number, and an int, with no presence bits. Besides
 * registering its default instance with zzap, the class also registers it through zzar against
 * TraitExtensionHost.zza(). zzc parses bytes into a message, zzd starts a builder, and zza
 * converts the stored number back to AttendanceStateProto.
 */
package com.google.android.gms.internal.home;

public final class AreaAttendanceStateAttributesProto extends GeneratedMessage implements MessageOrBuilder {
    static final AreaAttendanceStateAttributesProto zzf = new AreaAttendanceStateAttributesProto();
    private int zzb;
    private int zze;

    static {
        GeneratedMessage.zzap(AreaAttendanceStateAttributesProto.class, zzf);
        // The field initializer above has already run, so zzf is non-null for both registration
        // calls.
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzf, zzf, null, 4, FieldType.MESSAGE, AreaAttendanceStateAttributesProto.class);
    }

    private AreaAttendanceStateAttributesProto() {
    }

    /**
     * Malformed input surfaces as InvalidMessageException from zzaz.
     */
    public static AreaAttendanceStateAttributesProto zzc(byte[] bytes) throws InvalidMessageException {
        return (AreaAttendanceStateAttributesProto) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static AreaAttendanceStateAttributesProtoBuilder zzd() {
        return (AreaAttendanceStateAttributesProtoBuilder) zzf.zzak();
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
                return new AreaAttendanceStateAttributesProto();
            case 4:
                return new AreaAttendanceStateAttributesProtoBuilder(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    final void zzf(AttendanceStateProto state) {
        this.zzb = state.getNumber();
    }

    public final AttendanceStateProto zza() {
        AttendanceStateProto state = AttendanceStateProto.zza(this.zzb);
        // AttendanceStateProto.zza returns null outside 0 to 4, for example for 9, and that
        // becomes UNRECOGNIZED.
        return state == null ? AttendanceStateProto.UNRECOGNIZED : state;
    }

    public final int zzb() {
        return this.zze;
    }

    final void zzg(int i) {
        this.zze = i;
    }
}
