package com.google.home.matter.standard;

import com.google.home.DeviceType;

public class DeviceMetadataStandardTraitsToString {
    // Appends the device metadata and the standard trait entries, then the given suffix.
    static String buildString(Object value, StringBuilder builder, DeviceType.Metadata metadata, String prefix,
            String label, String suffix) {
        // prefix goes first, then metadata. The ",standardTraits=" literal has no space after its
        // comma.
        builder.append(prefix);
        builder.append(metadata);
        builder.append(",standardTraits=");
        builder.append(value);
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
