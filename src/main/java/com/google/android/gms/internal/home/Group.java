/*
 * Holds a title, a description and a repeated member list. The constructor sets both strings to
 * empty and takes the list from zzaw, so no field is null on a fresh instance. The shared default
 * instance is registered at class load and handed out by getDefaultInstance.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class Group extends GeneratedMessage implements MessageOrBuilder
{
    static final Group defaultInstance;
    private RepeatedFieldList members;
    private String title;
    private String description;
    
    static {
        GeneratedMessage.zzap(Group.class, defaultInstance = new Group());
    }
    
    private Group() {
        super();
        this.title = "";
        this.description = "";
        this.members = zzaw();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return Group.defaultInstance;
            }
            case 4: {
                return new GroupBuilder((byte[])null);
            }
            case 3: {
                return new Group();
            }
            case 2: {
                final Object[] array = { "", "", "" };
                return zzaq(Group.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static Group getDefaultInstance() {
        return Group.defaultInstance;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    /**
     * Returns the stored list object itself, without the read-only wrapper that CommandBuilder
     * puts around tags.
     */
    public final List getMembersList() {
        return this.members;
    }
}
