/*
 * A message holding a unit code and a double value; zza() turns the stored code into a
 * MeasurementBaseUnit, and zzb() returns the value. A single shared default, zzg, is made at class
 * load, registered with zzap and returned by zzc(). The runtime reaches the message through the
 * numbered operations of the zze method.
 */
package com.google.android.gms.internal.home;

public final class MeasuredQuantity extends GeneratedMessage implements MessageOrBuilder {
    static final MeasuredQuantity zzg;
    private int zzb;
    /**
     * The unit code read by zza(); the codes 0 to 28 each name a unit.
     */
    private int zze;
    private double zzf;

    private MeasuredQuantity() {
    }

    static {
        zzg = new MeasuredQuantity();
        GeneratedMessage.zzap(MeasuredQuantity.class, zzg);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zzaq(zzg, "", objects);
            case 3:
                return new MeasuredQuantity();
            case 4:
                return new MeasuredQuantityBuilder(null);
            case 5:
                return zzg;
            default:
                throw null;
        }
    }

    public static MeasuredQuantity zzc() {
        return zzg;
    }

    /**
     * Maps the stored code one to one onto the unit constants, so code 4 gives BASE_UNIT_CELSIUS
     * and code 28 gives BASE_UNIT_HOUR. A code outside 0 to 28, such as 29 or -1, falls to the
     * default case and comes back as UNRECOGNIZED, never null.
     */
    public final MeasurementBaseUnit zza() {
        MeasurementBaseUnit measurementUnit;
        
    switch (zze) {
        // Code 0, the field's initial value, gives BASE_UNIT_UNSPECIFIED.
        case 0:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_UNSPECIFIED;
            break;

        case 1:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_METERS;
            break;

        case 2:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_SECOND;
            break;

        case 3:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_PERCENT;
            break;

        case 4:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_CELSIUS;
            break;

        case 5:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_MIRED;
            break;

        case 6:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_PARTS_PER_MILLION;
            break;

        case 7:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_KG_PER_CUBIC_METER;
            break;

        case 8:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_PARTICLES_PER_CUBIC_METER;
            break;

        case 9:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_BECQUEREL_PER_CUBIC_METER;
            break;

        case 10:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_DEGREES;
            break;

        case 11:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_KELVIN;
            break;

        case 12:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_AMPERE;
            break;

        case 13:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_WATT_HOUR;
            break;

        case 14:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_AIR_QUALITY_INDEX;
            break;

        case 15:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_WATT;
            break;

        case 16:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_KILOMETERS_PER_HOUR;
            break;

        case 17:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_KILOMETERS;
            break;

        case 18:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_LUX_LOG10;
            break;

        case 19:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_VOLT;
            break;

        case 20:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_HERTZ;
            break;

        case 21:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_AMPERE_HOUR;
            break;

        case 22:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_KM_PER_KWH;
            break;

        case 23:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_MINUTE;
            break;

        case 24:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_MATTER_EPOCH_SECOND;
            break;

        case 25:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_ROTATIONS_PER_MINUTE;
            break;

        case 26:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_PASCALS;
            break;

        case 27:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_CUBIC_METERS_PER_HOUR;
            break;

        case 28:
            measurementUnit = MeasurementBaseUnit.BASE_UNIT_HOUR;
            break;

        // Null here marks a code with no matching constant, and the check below replaces it.
        default:
            measurementUnit = null;
            break;
    }
        // Only the default case reaches this replacement, so every code from 0 to 28 skips it.
        if (measurementUnit == null) {
            measurementUnit = MeasurementBaseUnit.UNRECOGNIZED;
        }
        return measurementUnit;
    }

    /**
     * Returns the double as stored, which is 0.0 on the default instance.
     */
    public final double zzb() {
        return this.zzf;
    }
}
