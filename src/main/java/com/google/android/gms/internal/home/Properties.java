/*
 * Holds a name and a map of properties whose entries are typed by
 * PropertiesMetadata.entryDescriptor, with string keys and int32 values. The map starts from
 * MapField.zza and the name starts empty. The map is exposed only as a read-only view.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.Map;

public final class Properties extends GeneratedMessage implements MessageOrBuilder
{
    static final Properties defaultInstance;
    private String name;
    private MapField properties;
    
    static {
        GeneratedMessage.zzap(Properties.class, defaultInstance = new Properties());
    }
    
    private Properties() {
        super();
        this.properties = MapField.zza();
        this.name = "";
    }
    
    /**
     * The view wraps the stored map without copying it, so it shows later changes to the field. A
     * put or remove through the view throws UnsupportedOperationException.
     */
    public final Map getPropertiesMap() {
        return Collections.unmodifiableMap(this.properties);
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return Properties.defaultInstance;
            }
            case 4: {
                return new PropertiesBuilder((byte[])null);
            }
            case 3: {
                return new Properties();
            }
            case 2: {
                final Object[] array = { "", "", PropertiesMetadata.entryDescriptor };
                return zzaq(Properties.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static Properties getDefaultInstance() {
        return Properties.defaultInstance;
    }
    
    public final String getName() {
        return this.name;
    }
}
