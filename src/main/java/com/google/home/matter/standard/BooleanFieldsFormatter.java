/*
 * Builds text by writing eight label and flag pairs into a caller-supplied builder, adding a
 * closing parenthesis, and returning everything the builder holds.
 */
package com.google.home.matter.standard;

public class BooleanFieldsFormatter {
    /**
     * The parameter order does not match the output order. Output always runs label1, flag1, then
     * on through label8, flag8, and each flag prints as true or false. Any text already in the
     * builder stays at the front.
     */
    static String format(boolean flag8, boolean flag7, boolean flag6, StringBuilder builder, boolean flag5,
            boolean flag4, boolean flag3, boolean flag2, boolean flag1, String label4, String label3, String label5,
            String label6, String label7, String label8, String label1, String label2) {
        builder.append(label1);
        builder.append(flag1);
        builder.append(label2);
        builder.append(flag2);
        builder.append(label3);
        builder.append(flag3);
        builder.append(label4);
        builder.append(flag4);
        builder.append(label5);
        builder.append(flag5);
        builder.append(label6);
        builder.append(flag6);
        builder.append(label7);
        builder.append(flag7);
        builder.append(label8);
        builder.append(flag8);
        // Only the closing parenthesis is written here. No opening one is added.
        builder.append(")");
        return builder.toString();
    }
}
