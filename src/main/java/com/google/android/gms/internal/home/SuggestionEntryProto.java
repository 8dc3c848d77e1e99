/*
 * Generated message pairing a string with an optional SuggestionDetailsProto and an optional
 * SuggestedAutomation. The getters for the two sub-messages return their types' shared static
 * instances when the field is unset, so reads can be chained without null checks. The zzh instance
 * built in the static block is returned by operation 6 and seeds SuggestionEntryProtoBuilder;
 * SuggestionListProto names this class in its own message info.
 */
package com.google.android.gms.internal.home;

public final class SuggestionEntryProto extends GeneratedMessage implements MessageOrBuilder {
    static final SuggestionEntryProto zzh;
    /**
     * Bit flags; no getter in this class reads them.
     */
    private int zzb;
    private SuggestionDetailsProto zzf;
    private SuggestedAutomation zzg;
    private String zze = "";

    static {
        SuggestionEntryProto defaultInstance = new SuggestionEntryProto();
        zzh = defaultInstance;
        GeneratedMessage.zzap(SuggestionEntryProto.class, defaultInstance);
    }

    private SuggestionEntryProto() {
    }

    public final String zza() {
        return this.zze;
    }

    public final SuggestionDetailsProto zzb() {
        SuggestionDetailsProto value = this.zzf;
        return value == null ? SuggestionDetailsProto.zzj() : value;
    }

    public final SuggestedAutomation zzc() {
        SuggestedAutomation value = this.zzg;
        return value == null ? SuggestedAutomation.zzr() : value;
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        // Method 1 reaches case 0; method 2 and numbers outside 1 to 6 throw.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new SuggestionEntryProto();
            case 4:
                return new SuggestionEntryProtoBuilder(null);
            case 5:
                return zzh;
        }
    }
}
