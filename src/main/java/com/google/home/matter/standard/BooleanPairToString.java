package com.google.home.matter.standard;

public class BooleanPairToString {
    // Builds "label1 value1 label2 value2)", sizing the builder from the values and the fixed text length.
    static String buildString(boolean value2, boolean value1, byte extraLength, String label1, String label2) {
        // Example: true and false with extraLength 12 give capacity 4+12+5+1 = 22.
        int length = String.valueOf(value1).length() + extraLength + String.valueOf(value2).length();
        return new StringBuilder(length + 1).append(label1).append(value1).append(label2).append(value2).append(")").toString();
    }
}
