package com.google.home.matter.standard;

public class ObjectPairEndToString {
    // Appends each label followed by its value, then the given suffix.
    static String buildString(Object value3, Object value2, StringBuilder builder, Object value1, String label1,
            String label2, String label3, String suffix) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        // The suffix takes the place of a fixed ")"; any closing text must be in it.
        builder.append(suffix);
        return builder.toString();
    }
}
