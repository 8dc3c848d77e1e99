package com.google.home.matter.standard;

public class LabeledPairToString {
    // Builds "label1 value1 label2 value2)", sizing the builder from the values and the fixed text length.
    static String buildString(String value2, String value1, byte extraLength, String label1, String label2) {
        // A null string counts as four chars, "null", both in sizing and in the output.
        int length = String.valueOf(value1).length() + extraLength + String.valueOf(value2).length();
        return new StringBuilder(length + 1).append(label1).append(value1).append(label2).append(value2).append(")").toString();
    }
}
