/*
 * Holds a list of items, and its zzaq table names ValidationIssueProto; the class has no setter.
 * Apart from the default instance, zzb(bytes) returns instances through zzaz. zza() returns the
 * list, and zze(int, ...) serves the runtime by id.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ValidationIssueListProto extends GeneratedMessage implements MessageOrBuilder {
    static final ValidationIssueListProto zze = new ValidationIssueListProto();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(ValidationIssueListProto.class, zze);
    }

    private ValidationIssueListProto() {
    }

    /**
     * Passes the default instance and the bytes to zzaz and casts the result; an
     * InvalidMessageException from zzaz propagates to the caller.
     */
    public static ValidationIssueListProto zzb(byte[] data) throws InvalidMessageException {
        return (ValidationIssueListProto) GeneratedMessage.zzaz(zze, data);
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        // Id 1 returns the byte 1, id 3 calls zzaq naming ValidationIssueProto, id 4 gives a new
        // message, id 5 a new ValidationIssueListProtoBuilder and id 6 the default instance. Other
        // ids throw NullPointerException.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zze;
                    }
                    return new ValidationIssueListProtoBuilder(null);
                }
                return new ValidationIssueListProto();
            }
            Object[] objects = {"", ValidationIssueProto.class};
            return zzaq(zze, "", objects);
        }
        return (byte) 1;
    }

    public final List zza() {
        // Returns the field itself, not a copy.
        return zzb;
    }
}
