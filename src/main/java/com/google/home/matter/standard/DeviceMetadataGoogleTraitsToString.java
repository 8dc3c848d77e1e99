/*
 * Writes a device's metadata, a Google traits value and a standard traits value into the caller's
 * builder and returns its whole text ending with the suffix.
 */
package com.google.home.matter.standard;

import com.google.home.DeviceType;

public class DeviceMetadataGoogleTraitsToString {
    // Appends the device metadata, the Google trait entries and the standard trait entries, then the given suffix.
    static String buildString(Object standardValue, Object googleValue, StringBuilder builder,
            DeviceType.Metadata metadata, String label1, String label2, String label3, String label4, String prefix,
            String suffix) {
        builder.append(prefix);
        builder.append(metadata);
        builder.append(",googleTraits=");
        // googleValue appears twice, then standardValue four times, with a fixed "(identify=" text
        // between its first and second copies.
        builder.append(googleValue);
        builder.append(label1);
        builder.append(googleValue);
        builder.append(label2);
        builder.append(standardValue);
        builder.append("(identify=");
        builder.append(standardValue);
        builder.append(label3);
        builder.append(standardValue);
        builder.append(label4);
        builder.append(standardValue);
        builder.append(suffix);
        return builder.toString();
    }
}
