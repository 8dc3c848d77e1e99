/*
 * Renders a measurement accuracy range as fixed-label text appended to a caller's builder, and
 * returns the builder's complete contents.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.OptionalValue;

public class MeasurementAccuracyRangeStructFormatter {
    /**
     * The parameters come in reverse of the output. Output always starts with rangeMin, then
     * rangeMax, then the percent fields (max, min, typical) and the fixed fields (max, min,
     * typical). Each OptionalValue prints through its own toString.
     */
    static String format(OptionalValue fixedTypical, OptionalValue fixedMin, OptionalValue fixedMax,
            StringBuilder builder, OptionalValue percentTypical, OptionalValue percentMin, OptionalValue percentMax,
            long rangeMax, long rangeMin) {
        // Unlike the generic formatters, this method writes its own opening text. Any text already
        // in the builder still comes before it.
        builder.append("MeasurementAccuracyRangeStruct(rangeMin=");
        builder.append(rangeMin);
        builder.append(", rangeMax=");
        builder.append(rangeMax);
        builder.append(", percentMax=");
        builder.append(percentMax);
        builder.append(", percentMin=");
        builder.append(percentMin);
        builder.append(", percentTypical=");
        builder.append(percentTypical);
        builder.append(", fixedMax=");
        builder.append(fixedMax);
        builder.append(", fixedMin=");
        builder.append(fixedMin);
        builder.append(", fixedTypical=");
        builder.append(fixedTypical);
        builder.append(")");
        return builder.toString();
    }
}
