package com.google.home.matter.standard;

public class TwoStringToString {
    // Builds "label value)", sizing the builder from the value and the fixed text length.
    static String buildString(String value, String label, byte extraLength) {
        // A null value is sized and printed as "null"; capacity is only a hint.
        int length = String.valueOf(value).length() + extraLength;
        return new StringBuilder(length).append(label).append(value).append(")").toString();
    }
}
