/*
 * Writes a device's metadata, a Google traits value and a standard traits value into the caller's
 * builder and returns its whole text ending with the suffix.
 */
package com.google.home.matter.standard;

import com.google.home.DeviceType;

public class DeviceMetadataGoogleManyToString {
    // Appends the device metadata, the Google trait entries and the standard trait entries, then the given suffix.
    static String buildString(Object standardValue, Object googleValue, StringBuilder builder,
            DeviceType.Metadata metadata, String label1, String prefix, String label5, String label4, String label6,
            String label7, String label8, String label9, String label2, String label3, String suffix) {
        builder.append(prefix);
        builder.append(metadata);
        builder.append(",googleTraits=");
        // googleValue is written four times, after the fixed name and after label1 to label3.
        builder.append(googleValue);
        builder.append(label1);
        builder.append(googleValue);
        builder.append(label2);
        builder.append(googleValue);
        builder.append(label3);
        builder.append(googleValue);
        builder.append(label4);
        // standardValue then follows label4 to label9, six times; the label order here differs
        // from the parameter order.
        builder.append(standardValue);
        builder.append(label5);
        builder.append(standardValue);
        builder.append(label6);
        builder.append(standardValue);
        builder.append(label7);
        builder.append(standardValue);
        builder.append(label8);
        builder.append(standardValue);
        builder.append(label9);
        builder.append(standardValue);
        builder.append(suffix);
        return builder.toString();
    }
}
