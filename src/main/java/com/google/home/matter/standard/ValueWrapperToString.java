package com.google.home.matter.standard;

public class ValueWrapperToString {
    // Builds "label1 value1 label2 value2)", sizing the builder from the values and the fixed text length.
    static String buildString(String value2, Object value1, byte extraLength, String label1, String label2) {
        // Example: value1 "ab", value2 "xyz" and extraLength 10 give capacity 2+10+3+1 = 16.
        int length = String.valueOf(value1).length() + extraLength + String.valueOf(value2).length();
        // Capacity is only a hint: an undercount makes the builder grow and never changes the
        // text.
        return new StringBuilder(length + 1).append(label1).append(value1).append(label2).append(value2).append(")").toString();
    }
}
