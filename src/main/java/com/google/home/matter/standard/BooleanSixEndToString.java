/*
 * Writes seven boolean flags into the caller's builder, each as "true" or "false" after its label,
 * and returns the builder's whole text.
 */
package com.google.home.matter.standard;

public class BooleanSixEndToString {
    // Appends each label followed by its flag, closing with ")".
    static String buildString(boolean value7, boolean value6, boolean value5, boolean value4, boolean value3,
            StringBuilder builder, boolean value2, boolean value1, String label3, String label2, String label4,
            String label5, String label6, String label7, String label1) {
        // Appending starts with label1, the last parameter, then walks value1 to value7; nothing
        // is inserted between pairs, so labels hold every separator.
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
        builder.append(label7);
        builder.append(value7);
        builder.append(")");
        return builder.toString();
    }
}
