/*
 * Writes six labelled values into the caller's builder and returns its whole text, ending with a
 * suffix the caller chooses.
 */
package com.google.home.matter.standard;

public class ObjectSixToString {
    // Appends each label followed by its value, then the given suffix.
    static String buildString(Object value6, Object value5, Object value4, Object value3, Object value2,
            StringBuilder builder, Object value1, String label2, String label1, String label3, String label4,
            String label5, String label6, String suffix) {
        // label1 is the second label parameter yet is appended first; output runs value1 to
        // value6, and the labels carry all separators.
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
        builder.append(suffix);
        return builder.toString();
    }
}
