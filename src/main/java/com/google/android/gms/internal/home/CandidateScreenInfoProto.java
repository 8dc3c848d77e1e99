/*
 * A message that keeps one enum field as its raw number in zzb, and zza converts that number to
 * SensitivityLevelProto on every read. The default instance zze is built in the static block,
 * registered with zzap, and returned both by zzb and by request code 6. The static field zze and
 * the method zze are separate members.
 */
package com.google.android.gms.internal.home;

public final class CandidateScreenInfoProto extends GeneratedMessage implements MessageOrBuilder {
    static final CandidateScreenInfoProto zze;
    private int zzb;

    static {
        CandidateScreenInfoProto defaultInstance = new CandidateScreenInfoProto();
        zze = defaultInstance;
        GeneratedMessage.zzap(CandidateScreenInfoProto.class, defaultInstance);
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                String str = "";
                return zzaq(zze, str, new Object[]{str});
            case 3:
                return new CandidateScreenInfoProto();
            case 4:
                return new CandidateScreenInfoProtoBuilder(null);
            case 5:
                return zze;
            case 6:
                throw null;
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    public static CandidateScreenInfoProto zzb() {
        return zze;
    }

    public final SensitivityLevelProto zza() {
        // A number that SensitivityLevelProto.zza cannot map comes back as null, and it is
        // reported as UNRECOGNIZED rather than passed on as null.
        SensitivityLevelProto forNumber = SensitivityLevelProto.zza(this.zzb);
        return forNumber == null ? SensitivityLevelProto.UNRECOGNIZED : forNumber;
    }

    private CandidateScreenInfoProto() {
    }
}
