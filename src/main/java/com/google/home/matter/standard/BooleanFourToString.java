/*
 * Writes four boolean flags into the caller's builder after their labels and returns the builder's
 * whole text, so the caller's prefix is kept.
 */
package com.google.home.matter.standard;

public class BooleanFourToString {
    // Appends each label followed by its flag, closing with ")".
    static String buildString(boolean value4, StringBuilder builder, boolean value3, boolean value2, boolean value1,
            String label1, String label2, String label3, String label4) {
        // Output order is value1 to value4, whatever the parameter order.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(label4);
        builder.append(value4);
        builder.append(")");
        return builder.toString();
    }
}
