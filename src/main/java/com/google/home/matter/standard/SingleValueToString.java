package com.google.home.matter.standard;

public class SingleValueToString {
    // Builds "label value)", sizing the builder from the value and the fixed text length.
    static String buildString(Object value, String label, byte extraLength) {
        // There is no +1 here; an undersized capacity only makes the builder grow.
        int length = String.valueOf(value).length() + extraLength;
        return new StringBuilder(length).append(label).append(value).append(")").toString();
    }
}
