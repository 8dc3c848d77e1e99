/*
 * Writes a device's metadata and a standardTraits value into the caller's builder and returns its
 * whole text ending with the suffix.
 */
package com.google.home.matter.standard;

import com.google.home.DeviceType;

public class DeviceMetadataThreeTraitsToString {
    // Appends the device metadata and the standard trait entries, then the given suffix.
    static String buildString(Object value, StringBuilder builder, DeviceType.Metadata metadata, String prefix,
            String label1, String label2, String suffix) {
        builder.append(prefix);
        builder.append(metadata);
        builder.append(",standardTraits=");
        // The value is written three times, after the fixed name, label1 and label2.
        builder.append(value);
        builder.append(label1);
        builder.append(value);
        builder.append(label2);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
