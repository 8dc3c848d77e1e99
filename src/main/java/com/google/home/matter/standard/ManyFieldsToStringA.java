/*
 * Writes three objects and two strings after their labels into the caller's builder and returns
 * its whole text ending in ")".
 */
package com.google.home.matter.standard;

public class ManyFieldsToStringA {
    // Appends each label followed by its value, closing with ")".
    static String buildString(StringBuilder builder, String value5, String value4, Object value3, Object value2,
            Object value1, String label1, String label2, String label3, String label4, String label5) {
        // Output runs value1 to value5, so the two string values print last.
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
