/*
 * Writes five labelled values into the caller's builder and returns its whole text, ending with a
 * suffix the caller chooses instead of a fixed ")".
 */
package com.google.home.matter.standard;

public class FiveObjectsToString {
    // Appends each label followed by its value, then the given suffix.
    static String buildString(StringBuilder builder, Object value5, Object value4, Object value3, Object value2,
            Object value1, String label1, String label2, String label3, String label4, String label5,
            String suffix) {
        // Output runs value1 to value5, the reverse of parameter order, and a null value prints as
        // "null".
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(label4);
        builder.append(value4);
        builder.append(label5);
        builder.append(value5);
        builder.append(suffix);
        return builder.toString();
    }
}
