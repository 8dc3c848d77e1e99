/*
 * Has no getter for any of its fields in this class. zza parses a ByteString into a message via
 * zzay and throws InvalidMessageException on malformed input.
 */
package com.google.android.gms.internal.home;

public final class AutomationConfig extends GeneratedMessage implements MessageOrBuilder {
    static final AutomationConfig zzg;
    private int zzb;
    private int zzf;
    private boolean zze;

    private AutomationConfig() {
    }

    public static AutomationConfig zza(ByteString byteString) throws InvalidMessageException {
        return (AutomationConfig) GeneratedMessage.zzay(zzg, byteString);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        // Code 2 shares the default branch and throws. For example, code 5 gives 4 and a new
        // AutomationConfigBuilder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", "", ""};
                return zzaq(zzg, "", objArr);
            case 3:
                return new AutomationConfig();
            case 4:
                return new AutomationConfigBuilder(null);
            case 5:
                return zzg;
        }
    }

    static {
        // This block sits after the methods but still runs at class load, before zza can execute,
        // so zzg is set by the time parsing uses it.
        AutomationConfig result2 = new AutomationConfig();
        zzg = result2;
        GeneratedMessage.zzap(AutomationConfig.class, result2);
    }
}
