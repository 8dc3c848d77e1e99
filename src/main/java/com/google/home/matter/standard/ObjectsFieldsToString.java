/*
 * Writes one string and three objects after their labels into the caller's builder and returns its
 * whole text ending in ")".
 */
package com.google.home.matter.standard;

public class ObjectsFieldsToString {
    // Appends each label followed by its value, closing with ")".
    static String buildString(Object value4, StringBuilder builder, Object value3, Object value2, String value1,
            String label1, String label2, String label3, String label4) {
        // Output runs value1 to value4, opposite to parameter order.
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
