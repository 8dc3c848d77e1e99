/*
 * Origins a suggestion can have, each tied to its wire number; SuggestionDetailsProto.zzc() maps
 * stored numbers 0 to 3 onto these and anything else onto UNRECOGNIZED, whose getNumber() defers
 * to ProtoEnumHelper.zza().
 */
package com.google.android.gms.internal.home;

public enum SuggestionSourceCode implements ProtoEnum {
    SUGGESTION_SOURCE_UNSPECIFIED(0),
    SUGGESTION_SOURCE_LLM_GENERATED(1),
    SUGGESTION_SOURCE_STATIC_GOOGLE_CURATED(2),
    SUGGESTION_SOURCE_LEGACY_CURATED_ROUTINE(3),
    UNRECOGNIZED(-1);

    private final int zzf;

    SuggestionSourceCode(int i) {
        this.zzf = i;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.zzf;
        }
        return ProtoEnumHelper.zza();
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzf);
    }
}
