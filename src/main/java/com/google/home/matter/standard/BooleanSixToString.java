/*
 * Writes six boolean flags into the caller's builder after their labels and returns the builder's
 * whole text, including any prefix already there.
 */
package com.google.home.matter.standard;

public class BooleanSixToString {
    // Appends each label followed by its flag, closing with ")".
    static String buildString(boolean value6, boolean value5, boolean value4, boolean value3, boolean value2,
            StringBuilder builder, boolean value1, String label2, String label1, String label3, String label4,
            String label5, String label6) {
        // label1 comes after label2 in the parameter list yet is appended first, so swapping them
        // at a call site swaps the printed names.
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
        builder.append(label6);
        builder.append(value6);
        builder.append(")");
        return builder.toString();
    }
}
