/*
 * Suggestion categories with wire numbers 0 to 5, matched by SuggestionTypeCodeConverter when
 * SuggestionDetailsProto.zzb() reads its repeated list.
 */
package com.google.android.gms.internal.home;

public enum SuggestionTypeCode implements ProtoEnum {
    SUGGESTION_TYPE_OTHER(0),
    SUGGESTION_TYPE_SAFETY_AND_SECURITY(1),
    SUGGESTION_TYPE_COMFORT_AND_PRODUCTIVITY(2),
    SUGGESTION_TYPE_EFFICIENCY(3),
    SUGGESTION_TYPE_ENTERTAINMENT(4),
    SUGGESTION_TYPE_MISCELLANEOUS(5),
    UNRECOGNIZED(-1);

    private final int zzh;

    SuggestionTypeCode(int i) {
        this.zzh = i;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.zzh;
        }
        return ProtoEnumHelper.zza();
    }

    @Override
    public final String toString() {
        // For UNRECOGNIZED this prints -1, not the value getNumber() returns.
        return Integer.toString(this.zzh);
    }
}
