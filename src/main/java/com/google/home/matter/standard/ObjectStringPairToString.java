package com.google.home.matter.standard;

public class ObjectStringPairToString {
    // Builds "label1 value1 label2 value2)", sizing the builder from the values and the fixed text length.
    static String buildString(Object value2, String value1, byte extraLength, String label1, String label2) {
        // Example: value1 "on", value2 5 and extraLength 8 give capacity 12; too small just grows.
        int length = String.valueOf(value1).length() + extraLength + String.valueOf(value2).length();
        return new StringBuilder(length + 1).append(label1).append(value1).append(label2).append(value2).append(")").toString();
    }
}
