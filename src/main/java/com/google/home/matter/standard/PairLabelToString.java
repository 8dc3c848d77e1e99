package com.google.home.matter.standard;

public class PairLabelToString {
    // Builds "label1 value1 label2 value2)", sizing the builder from the values and the fixed text length.
    static String buildString(Object value2, Object value1, byte extraLength, String label1, String label2) {
        // A null value is counted as "null", four chars, both here and in the output.
        int length = String.valueOf(value1).length() + extraLength + String.valueOf(value2).length();
        // A capacity that is too small only makes the builder grow.
        return new StringBuilder(length + 1).append(label1).append(value1).append(label2).append(value2).append(")").toString();
    }
}
