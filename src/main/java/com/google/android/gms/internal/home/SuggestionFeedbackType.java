/*
 * Feedback kinds tied to their wire numbers 0 to 2; UNRECOGNIZED reports its number through
 * ProtoEnumHelper.zza() instead of -1, while toString() still prints -1.
 */
package com.google.android.gms.internal.home;

public enum SuggestionFeedbackType implements ProtoEnum {
    FEEDBACK_TYPE_UNSPECIFIED(0),
    LIKE(1),
    DISLIKE(2),
    UNRECOGNIZED(-1);

    private final int zze;

    SuggestionFeedbackType(int number) {
        this.zze = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zze;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zze);
    }
}
