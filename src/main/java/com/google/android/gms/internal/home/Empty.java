/*
 * A message with no fields. It has one default instance registered at class load, and a zze hook
 * that answers the same operation codes as the other messages here.
 */
package com.google.android.gms.internal.home;

public final class Empty extends GeneratedMessage implements MessageOrBuilder
{
    static final Empty defaultInstance;
    
    static {
        GeneratedMessage.zzap(Empty.class, defaultInstance = new Empty());
    }
    
    private Empty() {
        super();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return Empty.defaultInstance;
            }
            case 4: {
                return new EmptyBuilder((byte[])null);
            }
            case 3: {
                return new Empty();
            }
            // With no fields to describe, null is passed where other messages pass a table array.
            case 2: {
                return zzaq(Empty.defaultInstance, "", null);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
