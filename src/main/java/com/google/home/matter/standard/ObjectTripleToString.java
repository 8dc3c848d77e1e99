/*
 * Writes four labelled values into the caller's builder and returns its whole text ending with a
 * suffix the caller chooses.
 */
package com.google.home.matter.standard;

public class ObjectTripleToString {
    // Appends each label followed by its value, then the given suffix.
    static String buildString(Object value4, StringBuilder builder, Object value3, Object value2, Object value1,
            String label1, String label2, String label3, String label4, String suffix) {
        // value4, the first parameter, prints last, and null values print as "null".
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(label4);
        builder.append(value4);
        builder.append(suffix);
        return builder.toString();
    }
}
