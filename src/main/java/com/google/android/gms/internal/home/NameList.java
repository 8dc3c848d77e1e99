/*
 * Holds one repeated list of names, which the constructor sets up through zzaw, so the list is
 * never null on a fresh instance. A single default instance is registered at class load and
 * returned by getDefaultInstance. On request, zze supplies that default, a builder, a fresh
 * instance and a one-entry field table.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class NameList extends GeneratedMessage implements MessageOrBuilder
{
    static final NameList defaultInstance;
    private RepeatedFieldList names;
    
    static {
        GeneratedMessage.zzap(NameList.class, defaultInstance = new NameList());
    }
    
    private NameList() {
        super();
        this.names = zzaw();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return NameList.defaultInstance;
            }
            case 4: {
                return new NameListBuilder((byte[])null);
            }
            case 3: {
                return new NameList();
            }
            case 2: {
                final Object[] array = { "" };
                return zzaq(NameList.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static NameList getDefaultInstance() {
        return NameList.defaultInstance;
    }
    
    /**
     * Hands out the stored list itself rather than a copy or a read-only view.
     */
    public final List getNamesList() {
        return this.names;
    }
}
