/*
 * Generated message carrying a feedback type number and an optional TimestampMessage, with bit
 * flags in zzb. zza() decodes the stored number into a SuggestionFeedbackType, and zzb() hands out
 * the shared zzg instance, which SuggestionDetailsProto.zzi() returns when no feedback is set.
 */
package com.google.android.gms.internal.home;

public final class SuggestionFeedback extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Created in the field initializer, so it already exists when the static block below passes it
     * to zzap.
     */
    static final SuggestionFeedback zzg = new SuggestionFeedback();
    private int zzb;
    private int zze;
    private TimestampMessage zzf;

    static {
        GeneratedMessage.zzap(SuggestionFeedback.class, zzg);
    }

    private SuggestionFeedback() {
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        // The nested checks reach the builder return at the end only when index is 4; every other
        // unmatched index throws.
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzg;
                    }
                    throw null;
                }
            } else {
                return new SuggestionFeedback();
            }
        } else {
            return zzaq(zzg, "", new Object[]{"", "", ""});
        }
        return new SuggestionFeedbackBuilder(null);
    }

    public static SuggestionFeedback zzb() {
        return zzg;
    }

    public final SuggestionFeedbackType zza() {
        int value = this.zze;
        // 0, 1 and 2 pick FEEDBACK_TYPE_UNSPECIFIED, LIKE and DISLIKE; any other number, such as
        // 5, yields null and becomes UNRECOGNIZED below.
        SuggestionFeedbackType type = value != 0 ? value != 1 ? value != 2 ? null : SuggestionFeedbackType.DISLIKE : SuggestionFeedbackType.LIKE : SuggestionFeedbackType.FEEDBACK_TYPE_UNSPECIFIED;
        if (type == null) {
            return SuggestionFeedbackType.UNRECOGNIZED;
        }
        return type;
    }
}
