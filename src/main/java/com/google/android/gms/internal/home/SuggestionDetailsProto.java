/*
 * Generated message holding a suggestion's details: two strings, a plain int, a repeated int list
 * read back as SuggestionTypeCode values, a source number read back as SuggestionSourceCode, and
 * optional zzbr and SuggestionFeedback sub-messages. The getters for the sub-messages fall back to
 * their types' static instances when a field is unset, and the enum getters turn unknown numbers
 * into UNRECOGNIZED instead of null. The shared zzm instance is built in the static block; it
 * seeds SuggestionDetailsProtoBuilder and is what SuggestionEntryProto.zzb() returns when no
 * details are set.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class SuggestionDetailsProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Shared converter that turns each stored int of zzf into a SuggestionTypeCode when zzb()
     * wraps the list.
     */
    private static final ListElementConverter zzg = new SuggestionTypeCodeConverter();
    static final SuggestionDetailsProto zzm;
    /**
     * Bit flags; zzg() tests bit 0x10.
     */
    private int zzb;
    private int zze;
    private int zzh;
    private zzbr zzk;
    private SuggestionFeedback zzl;
    private RepeatedIntList zzf = zzat();
    private String zzi = "";
    private String zzj = "";

    static {
        SuggestionDetailsProto defaultInstance = new SuggestionDetailsProto();
        zzm = defaultInstance;
        GeneratedMessage.zzap(SuggestionDetailsProto.class, defaultInstance);
    }

    private SuggestionDetailsProto() {
    }

    public final String zzd() {
        return this.zzi;
    }

    public final String zzf() {
        return this.zzj;
    }

    public final int zza() {
        return this.zze;
    }

    /**
     * Wraps zzf with the converter zzg, so a stored 3 reads as SUGGESTION_TYPE_EFFICIENCY and a
     * stored 9 reads as UNRECOGNIZED.
     */
    public final List zzb() {
        return new ConvertingListView(this.zzf, zzg);
    }

    public final zzbr zzh() {
        zzbr value = this.zzk;
        return value == null ? zzbr.zzc() : value;
    }

    public final SuggestionFeedback zzi() {
        SuggestionFeedback value = this.zzl;
        return value == null ? SuggestionFeedback.zzb() : value;
    }

    /**
     * Maps stored numbers 0 through 3 to their constants; any other number, such as 7 or -2, falls
     * to default and comes back as UNRECOGNIZED rather than null.
     */
    public final SuggestionSourceCode zzc() {
        SuggestionSourceCode source;
        switch (this.zzh) {
            case 0:
                source = SuggestionSourceCode.SUGGESTION_SOURCE_UNSPECIFIED;
                break;
            case 1:
                source = SuggestionSourceCode.SUGGESTION_SOURCE_LLM_GENERATED;
                break;
            case 2:
                source = SuggestionSourceCode.SUGGESTION_SOURCE_STATIC_GOOGLE_CURATED;
                break;
            case 3:
                source = SuggestionSourceCode.SUGGESTION_SOURCE_LEGACY_CURATED_ROUTINE;
                break;
            default:
                source = null;
                break;
        }
        return source == null ? SuggestionSourceCode.UNRECOGNIZED : source;
    }

    /**
     * True when bit 0x10 of zzb is set: zzb = 0x11 gives true, zzb = 0x01 gives false.
     */
    public final boolean zzg() {
        return (this.zzb & 0x10) != 0;
    }

    public static SuggestionDetailsProto zzj() {
        return zzm;
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        // Operations are one-based, so method 1 reaches case 0 and returns 1; method 2 and any
        // number outside 1 to 6 throw a NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return zzaq(zzm, "", objects);
            case 3:
                return new SuggestionDetailsProto();
            case 4:
                return new SuggestionDetailsProtoBuilder(null);
            case 5:
                return zzm;
        }
    }
}
