/*
 * Writes three boolean flags after their labels into the caller's builder and returns its whole
 * text.
 */
package com.google.home.matter.standard;

public class BooleanThreeToString {
    // Appends each label followed by its flag, closing with ")".
    static String buildString(boolean value3, boolean value2, StringBuilder builder, boolean value1, String label1,
            String label2, String label3) {
        // Output runs value1 to value3, though the parameters list value3 first.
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
