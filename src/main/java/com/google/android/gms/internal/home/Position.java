/*
 * Stores altitude, latitude and longitude as doubles, plus two ints named bits and precision. The
 * constructor assigns nothing, so every getter reads 0.0 on a fresh or default instance. Only the
 * three coordinates have getters, and the shared default instance is registered through zzap at
 * class load.
 */
package com.google.android.gms.internal.home;

public final class Position extends GeneratedMessage implements MessageOrBuilder
{
    static final Position defaultInstance;
    private double altitude;
    private int bits;
    private double latitude;
    private double longitude;
    private int precision;
    
    static {
        GeneratedMessage.zzap(Position.class, defaultInstance = new Position());
    }
    
    private Position() {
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
                return Position.defaultInstance;
            }
            case 4: {
                return new PositionBuilder((byte[])null);
            }
            case 3: {
                return new Position();
            }
            case 2: {
                final Object[] array = { "", "", "", "", "" };
                return zzaq(Position.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    /**
     * Returns the one shared instance rather than a copy, so all callers see the same object.
     */
    public static Position getDefaultInstance() {
        return Position.defaultInstance;
    }
    
    public final double getAltitude() {
        return this.altitude;
    }
    
    public final double getLatitude() {
        return this.latitude;
    }
    
    public final double getLongitude() {
        return this.longitude;
    }
}
