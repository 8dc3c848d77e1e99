/*
 * Writes a string and two objects after their labels into the caller's builder and returns its
 * whole text.
 */
package com.google.home.matter.standard;

public class ObjectPairFieldsToString {
    // Appends each label followed by its value, closing with ")".
    static String buildString(Object value3, Object value2, StringBuilder builder, String value1, String label1,
            String label2, String label3) {
        // The string value1 prints first, and value3, the first parameter, prints last.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(")");
        return builder.toString();
    }
}
