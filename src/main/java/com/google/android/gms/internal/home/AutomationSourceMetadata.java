/*
 * A message type whose only accessor here is zza, which returns the shared default zzg. The
 * runtime creates instances and builders through zze.
 */
package com.google.android.gms.internal.home;

public final class AutomationSourceMetadata extends GeneratedMessage implements MessageOrBuilder {
    static final AutomationSourceMetadata zzg = new AutomationSourceMetadata();
    private int zzb;
    private int zze;
    private String zzf = "";

    static {
        GeneratedMessage.zzap(AutomationSourceMetadata.class, zzg);
    }

    private AutomationSourceMetadata() {
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Trace for method 5: index 4 fails the checks for 2 and 3, then the index != 4 test is
        // false, so control leaves the nested ifs and returns a new builder. Index 1 reaches throw
        // null.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzg;
                    }
                    throw null;
                }
            } else {
                return new AutomationSourceMetadata();
            }
        } else {
            return zzaq(zzg, "", new Object[]{"", "", ""});
        }
        return new AutomationSourceMetadataBuilder(null);
    }

    public static AutomationSourceMetadata zza() {
        return zzg;
    }
}
