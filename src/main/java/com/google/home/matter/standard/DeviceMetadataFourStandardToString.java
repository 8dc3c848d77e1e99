/*
 * Writes a device's metadata and one standardTraits value into the caller's builder, then returns
 * the builder's whole text ending in the caller's suffix.
 */
package com.google.home.matter.standard;

import com.google.home.DeviceType;

public class DeviceMetadataFourStandardToString {
    // Appends the device metadata and the standard trait entries, then the given suffix.
    static String buildString(StringBuilder builder, Object value, DeviceType.Metadata metadata, String prefix,
            String label1, String label2, String label3, String suffix) {
        builder.append(prefix);
        builder.append(metadata);
        builder.append(",standardTraits=");
        // The same value object is written four times: after the fixed name and after label1,
        // label2 and label3.
        builder.append(value);
        builder.append(label1);
        builder.append(value);
        builder.append(label2);
        builder.append(value);
        builder.append(label3);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
