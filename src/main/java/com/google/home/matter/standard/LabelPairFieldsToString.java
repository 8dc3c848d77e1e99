/*
 * Writes two string values and one object after their labels into the caller's builder and returns
 * its whole text.
 */
package com.google.home.matter.standard;

public class LabelPairFieldsToString {
    // Appends each label followed by its value, closing with ")".
    static String buildString(String value3, Object value2, StringBuilder builder, String value1, String label1,
            String label2, String label3) {
        // Output runs value1 to value3, the reverse of parameter order.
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
