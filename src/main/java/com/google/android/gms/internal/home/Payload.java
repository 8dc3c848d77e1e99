/*
 * Carries one value in a single Object slot, with valueCase recording which kind is set; a fresh
 * instance has valueCase 0. The class declares no accessors for that value. Alongside its entries,
 * the field table built in zze names the message classes PayloadFlagValue, NamePairMessage,
 * DeviceInfo, PayloadPairValue and Identifier.
 */
package com.google.android.gms.internal.home;

public final class Payload extends GeneratedMessage implements MessageOrBuilder
{
    static final Payload defaultInstance;
    private Object value;
    private int valueCase;
    
    static {
        GeneratedMessage.zzap(Payload.class, defaultInstance = new Payload());
    }
    
    private Payload() {
        super();
        this.valueCase = 0;
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return Payload.defaultInstance;
            }
            case 4: {
                return new PayloadBuilder((byte[])null);
            }
            case 3: {
                return new Payload();
            }
            case 2: {
                final Object[] array = { "", "", PayloadFlagValue.class, NamePairMessage.class, DeviceInfo.class, PayloadPairValue.class, Identifier.class };
                return zzaq(Payload.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static Payload getDefaultInstance() {
        return Payload.defaultInstance;
    }
}
