package com.google.home.google;

public class ValueMessageBuilder {
    // extraLength sizes the builder for the fixed text parts
    static String build(String second, String first, byte extraLength, String prefix, String separator) {
        // E.g. first "ab", second "cde", extraLength 5: 2+5+3 = 10, capacity 11.
        int length = String.valueOf(first).length() + extraLength + String.valueOf(second).length();
        return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
    }
}
