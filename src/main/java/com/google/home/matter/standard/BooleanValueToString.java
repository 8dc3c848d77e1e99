package com.google.home.matter.standard;

public class BooleanValueToString {
    // Builds "label value)", sizing the builder from the value and the fixed text length.
    static String buildString(boolean value, String label, byte extraLength) {
        // String.valueOf(boolean) is 4 or 5 chars, so capacity is extraLength plus that.
        int length = String.valueOf(value).length() + extraLength;
        return new StringBuilder(length).append(label).append(value).append(")").toString();
    }
}
