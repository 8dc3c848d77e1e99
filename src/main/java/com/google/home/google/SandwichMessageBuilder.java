package com.google.home.google;

public class SandwichMessageBuilder {
    // extraLength sizes the builder for the fixed text parts
    static String build(Object second, String first, byte extraLength, String prefix, String separator) {
        // E.g. first "id", second 42, extraLength 4: 2+4+2 = 8, capacity 9.
        int length = String.valueOf(first).length() + extraLength + String.valueOf(second).length();
        return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
    }
}
