/*
 * Writes five boolean flags, as "true" or "false", into the caller's builder and returns all its
 * text, including anything appended before.
 */
package com.google.home.matter.standard;

public class BooleanFiveToString {
    // Appends each label followed by its flag, closing with ")".
    static String buildString(StringBuilder builder, boolean value5, boolean value4, boolean value3, boolean value2,
            boolean value1, String label1, String label2, String label3, String label4, String label5) {
        // Output runs from value1 to value5, the reverse of parameter order, and the labels supply
        // all separators.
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
        builder.append(")");
        return builder.toString();
    }
}
