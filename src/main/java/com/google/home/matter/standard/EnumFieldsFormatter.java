/*
 * Writes five label and value pairs into a caller's builder, closes with a parenthesis, and
 * returns the builder's whole text.
 */
package com.google.home.matter.standard;

public class EnumFieldsFormatter {
    /**
     * Output order is label1, value1 (the Enum) through label5, value5, whatever the argument
     * order. A null value prints as "null".
     */
    static String format(StringBuilder builder, Object value5, Object value4, Object value3, String value2,
            Enum value1, String label1, String label2, String label3, String label4, String label5) {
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
