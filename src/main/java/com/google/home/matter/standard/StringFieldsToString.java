/*
 * Writes three string values after their labels into the caller's builder and returns its whole
 * text ending in ")".
 */
package com.google.home.matter.standard;

public class StringFieldsToString {
    // Appends each label followed by its value, closing with ")".
    static String buildString(String value3, String value2, StringBuilder builder, String value1, String label1,
            String label2, String label3) {
        // Output runs value1 to value3, and a null string prints as "null".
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
